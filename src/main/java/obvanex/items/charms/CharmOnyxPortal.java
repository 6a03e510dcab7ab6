/*
 * Sends a magician from any dimension other than 0 to dimension 0 for a flat 200 mana. The arrival
 * point is found with that dimension's WorldServer. Non-magicians, and calls with field_72995_K
 * true, go to the superclass's func_77659_a instead.
 */
package obvanex.items.charms;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import obvanex.commands.util.Teleport;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

public class CharmOnyxPortal extends CharmBase
{
	
	public CharmOnyxPortal(String name)
	{
		super(name);
	}

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand hand)
    {
        return rightClickEffect(worldIn, playerIn, hand);
    }

	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        IMana handler = (IMana) playerIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
        int cost = 200;

        if(!worldIn.field_72995_K && handler.isMagician())
        {
        	// In dimension 0 already, or with less than 200 mana, nothing is spent, yet SUCCESS is
        	// still returned below.
        	if(playerIn.field_71093_bK != 0 && handler.getMana() >= cost)//Teleport to Overworld
        	{
        		handler.useMana(cost);
		     	MinecraftServer server = playerIn.func_130014_f_().func_73046_m();
		     	WorldServer worldServer = server.func_71218_a(0);
		     	// The player's block position is passed through func_177981_b(120) before the
		     	// lookup in dimension 0, and the teleport uses the coordinates of the result.
		     	BlockPos pos = worldServer.func_175645_m(playerIn.func_180425_c().func_177981_b(120));
		     	Teleport.teleportToDim(playerIn, 0, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        	}

            return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
        }
        else return super.func_77659_a(worldIn, playerIn, handIn);
	}
}
