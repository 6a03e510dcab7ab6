// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Fire: ages, burns out, is put out by rain, and burns and spreads to flammable neighbours. */
public class BlockFire extends Block {
    /** AGE */
    public static final PropertyInteger field_176543_a = PropertyInteger.func_177719_a("age", 0, 15);
    /** NORTH */
    public static final PropertyBool field_176545_N = PropertyBool.func_177716_a("north");
    /** EAST */
    public static final PropertyBool field_176546_O = PropertyBool.func_177716_a("east");
    /** SOUTH */
    public static final PropertyBool field_176541_P = PropertyBool.func_177716_a("south");
    /** WEST */
    public static final PropertyBool field_176539_Q = PropertyBool.func_177716_a("west");
    /** UPPER */
    public static final PropertyBool field_176542_R = PropertyBool.func_177716_a("up");

    private final Map<Block, Integer> encouragements = new IdentityHashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new IdentityHashMap<Block, Integer>();

    public BlockFire() {
        super(Material.field_151581_o);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176543_a, Integer.valueOf(0))
                .func_177226_a(field_176545_N, Boolean.valueOf(false)).func_177226_a(field_176546_O, Boolean.valueOf(false))
                .func_177226_a(field_176541_P, Boolean.valueOf(false)).func_177226_a(field_176539_Q, Boolean.valueOf(false))
                .func_177226_a(field_176542_R, Boolean.valueOf(false)));
        this.func_149675_a(true);
        this.func_149711_c(0.0F);
        this.func_149715_a(1.0F);
        this.func_149672_a(SoundType.field_185854_g);
    }

    /** init(): how readily the vanilla blocks catch fire and burn away. */
    public static void func_149843_e() {
        // Only these twelve blocks get values, far fewer than the game's list, which also covers
        // planks, fences, stairs, wool, TNT and more.
        BlockFire fire = (BlockFire) Blocks.field_150480_ab;
        fire.func_180686_a(Blocks.field_150364_r, 5, 5);
        fire.func_180686_a(Blocks.field_150363_s, 5, 5);
        fire.func_180686_a(Blocks.field_150362_t, 30, 60);
        fire.func_180686_a(Blocks.field_150361_u, 30, 60);
        fire.func_180686_a(Blocks.field_150407_cf, 60, 20);
        fire.func_180686_a(Blocks.field_150329_H, 60, 100);
        fire.func_180686_a(Blocks.field_150398_cm, 60, 100);
        fire.func_180686_a(Blocks.field_150327_N, 60, 100);
        fire.func_180686_a(Blocks.field_150328_O, 60, 100);
        fire.func_180686_a(Blocks.field_150330_I, 60, 100);
        fire.func_180686_a(Blocks.field_150395_bd, 15, 100);
        fire.func_180686_a(Blocks.field_150404_cg, 60, 20);
    }

    /** setFireInfo(block, encouragement, flammability) */
    public void func_180686_a(Block block, int encouragement, int flammability) {
        encouragements.put(block, Integer.valueOf(encouragement));
        flammabilities.put(block, Integer.valueOf(flammability));
    }

    /** Forge: how readily the block burns away. */
    public int getFlammability(Block block) {
        Integer value = flammabilities.get(block);
        return value == null ? 0 : value.intValue();
    }

    /** Forge: how readily fire spreads from the block. */
    public int getEncouragement(Block block) {
        Integer value = encouragements.get(block);
        return value == null ? 0 : value.intValue();
    }

    /** Forge: whether the block at pos can catch fire on that face. */
    public boolean canCatchFire(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return world.func_180495_p(pos).func_177230_c().isFlammable(world, pos, face);
    }

    /** canDie(world, pos): rain reaches the fire or one of its sides. */
    protected boolean func_176537_d(World world, BlockPos pos) {
        // The rain test needs only a raining world and a height map at or below the block, unlike
        // the game's rain check, which also needs the biome to have rain rather than snow.
        if (!world.func_72896_J()) {
            return false;
        }
        return openToSky(world, pos) || openToSky(world, pos.func_177976_e()) || openToSky(world, pos.func_177974_f())
                || openToSky(world, pos.func_177978_c()) || openToSky(world, pos.func_177968_d());
    }

    private static boolean openToSky(World world, BlockPos pos) {
        return world.func_175645_m(pos).func_177956_o() <= pos.func_177956_o();
    }

    private boolean canNeighborCatchFire(World world, BlockPos pos) {
        for (EnumFacing side : EnumFacing.values()) {
            if (this.canCatchFire(world, pos.func_177972_a(side), side.func_176734_d())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)
                || this.canNeighborCatchFire(world, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
        if (!world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP)
                && !this.canNeighborCatchFire(world, pos)) {
            world.func_175698_g(pos);
        }
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
        // No nether portal is tried first, unlike the game, which tries to light one here in
        // dimensions whose id is not above zero.
        if (!this.func_176196_c(world, pos)) {
            world.func_175698_g(pos);
        } else {
            world.func_175684_a(pos, this, this.func_149738_a(world) + world.field_73012_v.nextInt(10));
        }
    }

    @Override
    public int func_149738_a(World world) {
        return 30;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        if (!world.func_82736_K().func_82766_b("doFireTick")) {
            return;
        }
        if (!this.func_176196_c(world, pos)) {
            world.func_175698_g(pos);
            return;
        }
        Block below = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        boolean source = below.isFireSource(world, pos.func_177977_b(), EnumFacing.UP);
        int age = state.func_177229_b(field_176543_a).intValue();
        if (!source && world.func_72896_J() && this.func_176537_d(world, pos) && rand.nextFloat() < 0.2F + age * 0.03F) {
            world.func_175698_g(pos);
            return;
        }
        if (age < 15) {
            state = state.func_177226_a(field_176543_a, Integer.valueOf(age + rand.nextInt(3) / 2));
            world.func_180501_a(pos, state, 4);
        }
        world.func_175684_a(pos, this, this.func_149738_a(world) + rand.nextInt(10));
        if (!source) {
            if (!this.canNeighborCatchFire(world, pos)) {
                if (!world.func_180495_p(pos.func_177977_b()).isSideSolid(world, pos.func_177977_b(), EnumFacing.UP) || age > 3) {
                    world.func_175698_g(pos);
                }
                return;
            }
            if (!this.canCatchFire(world, pos.func_177977_b(), EnumFacing.UP) && age == 15 && rand.nextInt(4) == 0) {
                world.func_175698_g(pos);
                return;
            }
        }
        // Only the six touching blocks are tried, and humidity never lowers the chances, unlike
        // the game, which takes 50 off each chance in humid biomes and then also starts new fire
        // in nearby air, up to four blocks above.
        this.tryCatchFire(world, pos.func_177974_f(), 300, rand, age, EnumFacing.WEST);
        this.tryCatchFire(world, pos.func_177976_e(), 300, rand, age, EnumFacing.EAST);
        this.tryCatchFire(world, pos.func_177977_b(), 250, rand, age, EnumFacing.UP);
        this.tryCatchFire(world, pos.func_177984_a(), 250, rand, age, EnumFacing.DOWN);
        this.tryCatchFire(world, pos.func_177978_c(), 300, rand, age, EnumFacing.SOUTH);
        this.tryCatchFire(world, pos.func_177968_d(), 300, rand, age, EnumFacing.NORTH);
    }

    /** Burns the neighbour away or sets it on fire, by its flammability. */
    private void tryCatchFire(World world, BlockPos pos, int chance, Random rand, int age, EnumFacing face) {
        int flammability = world.func_180495_p(pos).func_177230_c().getFlammability(world, pos, face);
        if (rand.nextInt(chance) < flammability) {
            // Uses the rain test on this block and its four sides, where the game tests rain at
            // pos alone; burnt TNT is not set off either, unlike the game.
            if (rand.nextInt(age + 10) < 5 && !this.func_176537_d(world, pos)) {
                int newAge = Math.min(15, age + rand.nextInt(5) / 4);
                world.func_180501_a(pos, this.func_176223_P().func_177226_a(field_176543_a, Integer.valueOf(newAge)), 3);
            } else {
                world.func_175698_g(pos);
            }
        }
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        BlockPos below = pos.func_177977_b();
        IBlockState belowState = world.func_180495_p(below);
        if (!this.canCatchFire(world, below, EnumFacing.UP) && !belowState.isSideSolid(world, below, EnumFacing.UP)) {
            return state.func_177226_a(field_176545_N, Boolean.valueOf(this.canCatchFire(world, pos.func_177978_c(), EnumFacing.SOUTH)))
                    .func_177226_a(field_176546_O, Boolean.valueOf(this.canCatchFire(world, pos.func_177974_f(), EnumFacing.WEST)))
                    .func_177226_a(field_176541_P, Boolean.valueOf(this.canCatchFire(world, pos.func_177968_d(), EnumFacing.NORTH)))
                    .func_177226_a(field_176539_Q, Boolean.valueOf(this.canCatchFire(world, pos.func_177976_e(), EnumFacing.EAST)))
                    .func_177226_a(field_176542_R, Boolean.valueOf(this.canCatchFire(world, pos.func_177984_a(), EnumFacing.DOWN)));
        }
        return this.func_176223_P();
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public int func_149745_a(Random rand) {
        return 0;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176543_a, Integer.valueOf(meta & 15));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176543_a).intValue();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176543_a, field_176545_N, field_176546_O, field_176541_P,
                field_176539_Q, field_176542_R});
    }
}
