/*
 * Places the block it wraps. When the target already is that block, it raises its LAYERS value by
 * one, up to 8, instead of placing a new block. The click handler looks at the clicked block
 * first, then at the neighbour on the clicked face, and only grows whichever of the two is this
 * item's block. In every other case it falls back to ItemBlock's own handling. func_179222_a
 * returns true for a block_gold_coins state with seven or fewer layers and otherwise defers to the
 * parent.
 */
package obvanex.items;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.gems.BlockGoldCoins;
import obvanex.init.SOMBlocks;

public class ItemStackOGold extends ItemBlock
{

	public ItemStackOGold(Block block)
	{
		super(block);
		this.func_77656_e(0);
	}
	
    /**
     * Called when a Block is right-clicked with this Item
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        // If either check on the held stack or the position fails, FAIL is returned without
        // touching the world.
        if (!itemstack.func_190926_b() && player.func_175151_a(pos, facing, itemstack))
        {
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            Block block = iblockstate.func_177230_c();
            BlockPos blockpos = pos;

            // The target stays at pos only when the top face of this item's block was clicked or
            // the clicked block passes func_176200_f. Otherwise both position and state move to
            // pos.func_177972_a(facing).
            if ((facing != EnumFacing.UP || block != this.field_150939_a) && !block.func_176200_f(worldIn, pos))
            {
                blockpos = pos.func_177972_a(facing);
                iblockstate = worldIn.func_180495_p(blockpos);
                block = iblockstate.func_177230_c();
            }

            if (block == this.field_150939_a)
            {
                // LAYERS is the current height. A value of 8 is full, so the layering step is
                // skipped and the fallback below runs.
                int i = (Integer)iblockstate.func_177229_b(BlockGoldCoins.LAYERS);

                if (i < 8)
                {
                    // The candidate state holds one more layer, e.g. 3 becomes 4. Its box must
                    // differ from Block.field_185506_k and, once offset to blockpos, pass
                    // worldIn.func_72855_b before anything changes.
                    IBlockState iblockstate1 = iblockstate.func_177226_a(BlockGoldCoins.LAYERS, i + 1);
                    AxisAlignedBB axisalignedbb = iblockstate1.func_185890_d(worldIn, blockpos);

                    if (axisalignedbb != Block.field_185506_k && worldIn.func_72855_b(axisalignedbb.func_186670_a(blockpos)))
                    {
                        // Flag 10 is passed to func_180501_a. The sound, trigger and stack change
                        // only follow when that call returns true.
                        if (worldIn.func_180501_a(blockpos, iblockstate1, 10))
                        {
                            SoundType soundtype = this.field_150939_a.getSoundType(iblockstate1, worldIn, pos, player);
                            // The last two arguments are (func_185843_a() + 1) / 2 and
                            // func_185847_b() * 0.8. With both values at 1.0 they come to 1.0 and
                            // 0.8.
                            worldIn.func_184133_a(player, blockpos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                            // The trigger fires only for an EntityPlayerMP, and it receives the
                            // clicked pos rather than blockpos.
                            if (player instanceof EntityPlayerMP) CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
                            // One item is taken from the held stack for each layer added.
                            itemstack.func_190918_g(1);

                            return EnumActionResult.SUCCESS;
                        }
                    }
                }
            }

            // Reached when neither position holds this block, it is already at 8, or a check
            // failed. ItemBlock's handling then runs on the original pos.
            return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }

    /**
     * Convert the given metadata into a damage value for rendering.  Returns the inputed damage.
     */
    public int func_77647_b(int damage)
    {
        // Metadata passes through unchanged, so damage 3 is used as metadata 3.
        return damage;
    }

    @Override
    public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack)
    {
        IBlockState iblockstate = worldIn.func_180495_p(pos);
        // This matches the layering path: a block_gold_coins state with LAYERS at 7 or less
        // returns true, while at 8 the parent decides.
        return iblockstate.func_177230_c() == SOMBlocks.block_gold_coins && ((Integer)iblockstate.func_177229_b(BlockGoldCoins.LAYERS)).intValue() <= 7 ? true : super.func_179222_a(worldIn, pos, side, player, stack);
    }

}
