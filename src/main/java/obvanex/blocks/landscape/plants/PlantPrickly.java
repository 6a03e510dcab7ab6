/*
 * Defines a plant block whose FACING and TYPE (0 to 2) are picked at random on placement.
 * func_176201_c packs them into metadata from 0 to 11, and func_176203_a unpacks it with the same
 * layout of a facing offset plus TYPE. Any entity touching the block takes 0.5 damage. The block
 * can be placed only where func_180671_f accepts the block below, either through that block's
 * canSustainPlant or by matching one of four fixed Blocks fields.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.tabs.SOMCreativeTabs;

public class PlantPrickly extends SOMPlant {

    public PlantPrickly(String name)
    {
        super(name);
        // TYPE and FACING are static and so are set before this constructor runs, which
        // func_180661_e relies on.
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
    }

    /**
     * The range must stay at 0 to 2, because the metadata uses offsets of 3 per facing and a
     * fourth value would overlap the next facing.
     */
    public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;


    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        Random rand = new Random();
        // A new Random is made per placement, and the clicked side, hit point and placer have no
        // effect on the result.
        return this.func_176223_P().func_177226_a(FACING, randomFacing(rand)).func_177226_a(TYPE, rand.nextInt(3));
    }

    public static EnumFacing randomFacing(Random rand){

        // Five outcomes cover four directions: 0 reaches the final return, so SOUTH has a 2 in 5
        // chance and the others 1 in 5 each.
        int i = rand.nextInt(5);

        switch (i){

            case 1:return EnumFacing.EAST;
            case 2:return EnumFacing.NORTH;
            case 3:return EnumFacing.WEST;
            case 4:return EnumFacing.SOUTH;
        }

        return EnumFacing.SOUTH;
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn){

        // No type check is made, so every entity passed in is damaged by 0.5 on each call.
        entityIn.func_70097_a(DamageSource.field_76367_g, 0.5f);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Always returns false and ignores every argument.
        return false;
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {

        // TYPE and FACING are not stored in the returned stack.
        return new ItemStack(this);
    }

    public IBlockState func_176203_a(int meta)
    {
        // Values 3 apart share a TYPE: 4 gives EAST with TYPE 1 and 10 gives WEST with TYPE 1. A
        // value of 0, or any value beyond 11, falls to the default NORTH with TYPE 0.
        switch (meta)
        {
            default:return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 0);
            case 1: return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 1);
            case 2: return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, 2);
            case 3: return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 0);
            case 4: return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 1);
            case 5: return this.func_176223_P().func_177226_a(FACING, EnumFacing.EAST).func_177226_a(TYPE, 2);
            case 6: return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 0);
            case 7: return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 1);
            case 8: return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH).func_177226_a(TYPE, 2);
            case 9: return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 0);
            case 10: return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 1);
            case 11: return this.func_176223_P().func_177226_a(FACING, EnumFacing.WEST).func_177226_a(TYPE, 2);
        }
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        // NORTH, and any other facing not tested below, keeps offset 0. SOUTH with TYPE 1 gives 6
        // + 1 = 7, the same case func_176203_a decodes.
        int face = (Integer) state.func_177229_b(TYPE);
        int facing = 0;

        if(state.func_177229_b(FACING) == EnumFacing.EAST){
            facing = 3;
        }
        if(state.func_177229_b(FACING) == EnumFacing.SOUTH){
            facing = 6;
        }
        if(state.func_177229_b(FACING) == EnumFacing.WEST){
            facing = 9;
        }

        return face + facing;
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be listed, since every conversion here reads or sets both.
        return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
    }


    @Override
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        IBlockState soilState = worldIn.func_180495_p(pos.func_177977_b());

        Block block = soilState.func_177230_c();

        // The block below is asked first, with UP as the side facing this plant.
        if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this))
            return true;

        // As a fallback, the block below is compared against four fixed Blocks fields, and it is
        // read again for each comparison.
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150346_d || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150458_ak
                || worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c;
    }


    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {

        // The check is made with the default state, so the random FACING and TYPE have no effect
        // on whether placement is allowed.
        if(this.func_180671_f(worldIn, pos, this.func_176223_P())){
            return true;
        }

        return false;
    }
}
