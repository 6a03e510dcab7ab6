// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Dye, one colour a metadata; white (15) is bone meal, which grows the growable block it is used on and is used up. */
public class ItemDye extends Item {
    public ItemDye() {
        this.func_77627_a(true);
        this.func_77656_e(0);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.func_175151_a(pos.func_177972_a(facing), facing, stack)) {
            return EnumActionResult.FAIL;
        }
        IBlockState state = world.func_180495_p(pos);
        // The game also plants cocoa with brown dye (metadata 3) on jungle logs; here that passes.
        if (stack.func_77960_j() != 15 || !(state.func_177230_c() instanceof IGrowable)) {
            return EnumActionResult.PASS;
        }
        IGrowable growable = (IGrowable) state.func_177230_c();
        if (!growable.func_176473_a(world, pos, state, world.field_72995_K)) {
            return EnumActionResult.PASS;
        }
        if (!world.field_72995_K) {
            if (growable.func_180670_a(world, world.field_73012_v, pos, state)) {
                growable.func_176474_b(world, world.field_73012_v, pos, state);
            }
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
