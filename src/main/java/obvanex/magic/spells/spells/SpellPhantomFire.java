/*
 * Handles a click on a block by working on the position next to the clicked face. If func_175151_a
 * and func_175623_d both pass there and castSpell succeeds, it plays a sound and places
 * SOMBlocks.phantom_fire. It then fires an advancement trigger for EntityPlayerMP casters, spawns
 * ember particles and returns SUCCESS. Otherwise it defers to the parent handler.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.client.particles.SOMParticleType;
import obvanex.init.SOMBlocks;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.main.MainRegistry;

public class SpellPhantomFire extends Spell
{
    public SpellPhantomFire(String name, float cost, int minLevel, MagicSchool school, MagicCategory category)
    {
        super(name, cost, minLevel, school, category, false);
    }

    @Override
    public EnumActionResult blockClickEffect(EntityPlayer player, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        Random rand = player.func_70681_au();
        // pos is reassigned to the neighbour before any check. The checks, the placement and the
        // fallback call to super all receive this shifted position.
        pos = pos.func_177972_a(facing);
        // castSpell is the last operand, so the spell is charged only after both position checks
        // pass.
        if (player.func_175151_a(pos, facing, itemstack) && worldIn.func_175623_d(pos) && castSpell(player))
        {
            worldIn.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, rand.nextFloat() * 0.4F + 0.8F);
            // The block is placed with the flag value 11.
            worldIn.func_180501_a(pos, SOMBlocks.phantom_fire.func_176223_P(), 11);

            // The criteria trigger runs only for EntityPlayerMP instances, so other EntityPlayer
            // types skip it.
            if (player instanceof EntityPlayerMP)
            {
                CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
            }
            // j runs from 0 to 5 inclusive, so six EMBER particles are spawned. Each sits at a
            // random point inside the block cell and has zero velocity.
            for(int j = 0; j <= 5; j++)
            {
            	MainRegistry.proxy.spawnParticle(SOMParticleType.EMBER, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), 0.0D, 0.0D, 0.0D);
            }
            return EnumActionResult.SUCCESS;
        }
        else
        {
            return super.blockClickEffect(player, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
        }
    }

}
