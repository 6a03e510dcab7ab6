// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        Item.mapBlock(block, this);
    }

    // onItemUse: places the block on the clicked face (or into a replaceable clicked block)
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState clicked = worldIn.func_180495_p(pos);
        if (!clicked.func_177230_c().func_176200_f(worldIn, pos)) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_190926_b() || !player.func_175151_a(pos, facing, itemstack) || !this.mayPlace(worldIn, pos)) {
            return EnumActionResult.FAIL;
        }
        int meta = this.func_77647_b(itemstack.func_77960_j());
        IBlockState state = this.field_150939_a.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, player);
        // Unlike the game, no place sound is played when the block goes in.
        if (this.placeBlockAt(itemstack, player, worldIn, pos, facing, hitX, hitY, hitZ, state)) {
            itemstack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    /**
     * Accepts any replaceable spot the block itself allows; the game's World.mayPlace also refuses
     * a spot where an entity stands in the block's collision box, which this stub never checks.
     */
    private boolean mayPlace(World worldIn, BlockPos pos) {
        return worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) && this.field_150939_a.func_176196_c(worldIn, pos);
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) {
            return false;
        }
        IBlockState placed = world.func_180495_p(pos);
        // Only onBlockPlacedBy runs here; the game also applies the stack's BlockEntityTag to the
        // new tile entity at this point.
        if (placed.func_177230_c() == this.field_150939_a) {
            this.field_150939_a.func_180633_a(world, pos, placed, player, stack);
        }
        return true;
    }

    // canPlaceBlockOnSide
    public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
        if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) {
            pos = pos.func_177972_a(side);
        }
        return this.mayPlace(worldIn, pos);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return this.field_150939_a.func_149739_a();
    }

    @Override
    public String func_77658_a() {
        return this.field_150939_a.func_149739_a();
    }
}
