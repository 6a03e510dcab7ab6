/*
 * Defines a plant block whose state combines a FACING direction with a TYPE from 0 to 2, both
 * chosen at random when the block is placed. func_176201_c packs the two values into a number from
 * 0 to 11, and func_176203_a unpacks it. Those two methods must stay in step with each other and
 * with the property list in func_180661_e. On the client the block now and then emits BUG
 * particles around itself, and on contact it hurts only arthropod living entities.
 */
package obvanex.blocks.landscape.plants;

import java.util.Random;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.client.particles.SOMParticleType;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;

public class PlantPitcher extends SOMPlant {

    public PlantPitcher(String name)
    {
        super(name);
        // TYPE and FACING are static, so they already exist when any constructor runs and
        // func_180661_e can list them.
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
        this.func_149675_a(true);
    }

    /**
     * The value is added to a facing offset of 0, 3, 6 or 9, so a wider range would collide: a
     * TYPE of 3 on NORTH would equal EAST with TYPE 0.
     */
    public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;


    @Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {

        // nextInt(30) returns 0 to 29 and only 0 passes, so about one call in 30 spawns a
        // particle.
        if(rand.nextInt(30)== 0) {

            double alfa, beta, gamma;
            alfa = rand.nextDouble()*2*Math.PI;
            beta = rand.nextDouble()*2*Math.PI;
            gamma = rand.nextDouble()*2*Math.PI;

            // Raising a uniform value in [0,1) to the power 2.4 pulls the radius toward the
            // centre: 0.5 gives 1.5 * 0.19 ≈ 0.28 blocks, and the radius stays below 1.5.
            double distance = 1.5*Math.pow(rand.nextDouble(), 2.4d);

            // Each axis uses its own angle, so the point lands anywhere in a cube of half-width
            // distance around the block centre, not on a sphere.
            double x = (pos.func_177958_n() + 0.5d + distance*Math.cos(alfa));
            double z = (pos.func_177952_p() + 0.5d + distance*Math.cos(beta));
            // The particle velocities that follow lie in (-0.5, 0.5] on x and z and in (-0.3, 0.7]
            // on y, so drift is biased upward.
            double y = (pos.func_177956_o() + 0.5d + distance*Math.cos(gamma));
            // bugs swarming around the plant
            MainRegistry.proxy.spawnParticle(SOMParticleType.BUG, x, y, z, (0.5d - rand.nextDouble()), (0.7d - rand.nextDouble()), (0.5d - rand.nextDouble()));
        }

    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // The instanceof test runs first, so the cast only ever sees living entities.
        if(entityIn instanceof EntityLivingBase && ((EntityLivingBase) entityIn).func_70668_bt() == EnumCreatureAttribute.ARTHROPOD){

            entityIn.func_70097_a(DamageSource.field_76377_j, 1);

        }
    }


    /**
     * Called when a block is places
     */
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        Random rand = new Random();
        // A fresh Random is made on each placement, and the hit position, side and placer are
        // ignored.
        return this.func_176223_P().func_177226_a(FACING, randomFacing(rand)).func_177226_a(TYPE, rand.nextInt(3));
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {

        // The stack is built from the block alone, so TYPE and FACING are not carried into it.
        return new ItemStack(this);
    }

    public static EnumFacing randomFacing(Random rand){

        // The result ranges from 0 to 4 over four directions, and 0 falls through to the final
        // return. SOUTH therefore comes up two times in five, and each other direction one time in
        // five.
        int i = rand.nextInt(5);

        switch (i){

            case 1:return EnumFacing.EAST;
            case 2:return EnumFacing.NORTH;
            case 3:return EnumFacing.WEST;
            case 4:return EnumFacing.SOUTH;
        }

        return EnumFacing.SOUTH;
    }
    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        // meta / 3 picks NORTH, EAST, SOUTH or WEST, and meta % 3 picks TYPE, so 7 gives SOUTH
        // with TYPE 1. A value of 0, or any value outside 1 to 11, gives NORTH with TYPE 0.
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
        // Any facing other than EAST, SOUTH or WEST keeps offset 0. For example, WEST with TYPE 2
        // gives 9 + 2 = 11, which maps back to the same state.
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
        return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
    }
}
