// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's ItemSlab, this keeps ItemBlock's canPlaceBlockOnSide, so a spot holding a
 * matching half slab is refused there, and the unlocalized name comes from the block, not from the
 * slab's metadata variant.
 */
public class ItemSlab extends ItemBlock {
    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }

    // onItemUse: a half slab placed onto a matching half slab makes the double slab
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_190926_b() || !player.func_175151_a(pos.func_177972_a(facing), facing, itemstack)) {
            return EnumActionResult.FAIL;
        }
        Comparable<?> type = this.singleSlab.func_185674_a(itemstack);
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c() == this.singleSlab) {
            IProperty<?> variant = this.singleSlab.func_176551_l();
            Comparable<?> current = state.func_177229_b(variant);
            BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
            boolean ontoHalf = (facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM)
                    || (facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP);
            if (ontoHalf && current == type) {
                // The game also plays the slab's place sound when the double slab forms; this stub
                // does not.
                if (this.makeDouble(worldIn, pos, variant, current)) {
                    itemstack.func_190918_g(1);
                }
                return EnumActionResult.SUCCESS;
            }
        }
        BlockPos next = pos.func_177972_a(facing);
        IBlockState nextState = worldIn.func_180495_p(next);
        if (nextState.func_177230_c() == this.singleSlab) {
            IProperty<?> variant = this.singleSlab.func_176551_l();
            Comparable<?> current = nextState.func_177229_b(variant);
            if (current == type) {
                if (this.makeDouble(worldIn, next, variant, current)) {
                    itemstack.func_190918_g(1);
                }
                return EnumActionResult.SUCCESS;
            }
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    private boolean makeDouble(World worldIn, BlockPos pos, IProperty<?> variant, Comparable<?> value) {
        IBlockState doubleState = withValue(this.doubleSlab.func_176223_P(), variant, value);
        AxisAlignedBB box = doubleState.func_185890_d(worldIn, pos);
        return box != Block.field_185506_k && worldIn.func_72855_b(box.func_186670_a(pos)) && worldIn.func_180501_a(pos, doubleState, 11);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> IBlockState withValue(IBlockState state, IProperty<T> property, Comparable<?> value) {
        return state.func_177226_a(property, (T) value);
    }
}
