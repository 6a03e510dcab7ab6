/*
 * Consumed over a held use. rightClickEffect calls func_184598_c and returns SUCCESS. func_77626_a
 * reports getUseLength, which is 32, and func_77661_b reports EnumAction.BOW. func_77654_b then
 * shrinks the stack by one, calls SpellUtils.callMidnight and plays a sound.
 */
package obvanex.items.charms;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.magic.spells.SpellUtils;

public class CharmPearlMidnight extends CharmBase
{
	public CharmPearlMidnight(String name)
	{
		super(name);
	}
	
	public int func_77626_a(ItemStack stack)
	{
        return this.getUseLength();
    }
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        return rightClickEffect(worldIn, playerIn, handIn);
    }
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
        stack.func_190918_g(1);
    	// The cast requires that the entity finishing the use is an EntityPlayer.
    	SpellUtils.callMidnight(worldIn, (EntityPlayer)entityLiving, entityLiving.func_70681_au());
        entityLiving.func_184185_a(SoundEvents.field_187561_bM, 1f, 1f);
        return stack;
    }

    @Override
    public int getUseLength()
    {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }
    
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
	    // No mana, isMagician or field_72995_K check happens here, so any player can start the
	    // use.
	    playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}

}
