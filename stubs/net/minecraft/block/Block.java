// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.ForgeEventFactory;

public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
    /** FULL_BLOCK_AABB */
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    /** NULL_AABB: no box at all. */
    public static final AxisAlignedBB field_185506_k = null;

    /** Forge: the player harvesting a block while its drops are made. */
    protected static ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();
    /** Forge: while set, spawnAsEntity collects the stacks instead of spawning them. */
    private static final ThreadLocal<Boolean> captureDrops = new ThreadLocal<Boolean>();
    private static final ThreadLocal<NonNullList<ItemStack>> capturedDrops = new ThreadLocal<NonNullList<ItemStack>>();

    /** fullBlock */
    protected boolean field_149787_q;
    /** lightOpacity */
    protected int field_149786_r;
    /** translucent */
    protected boolean field_149785_s;
    /** lightValue */
    protected int field_149784_t;
    /** useNeighborBrightness */
    protected boolean field_149783_u;
    /** blockHardness */
    protected float field_149782_v;
    /** blockResistance */
    protected float field_149781_w;
    /** enableStats */
    protected boolean field_149791_x = true;
    /** needsRandomTick */
    protected boolean field_149789_z;
    /** isBlockContainer */
    protected boolean field_149758_A;
    /** blockSoundType */
    protected SoundType field_149762_H = SoundType.field_185851_d;
    /** blockMaterial */
    protected final Material field_149764_J;
    /** blockState */
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = new int[16];

    public Block(Material material) {
        this.field_149764_J = material;
        Arrays.fill(harvestLevel, -1);
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.field_149787_q = this.func_176223_P().func_185914_p();
        this.field_149786_r = this.field_149787_q ? 255 : 0;
        this.field_149785_s = !material.func_76218_k();
    }

    /** Host helper: the registry name of a block (or its class when it has none), for messages. */
    public static String nameOf(Block block) {
        if (block == null) {
            return "null";
        }
        ResourceLocation name = block.getRegistryName();
        return name != null ? name.toString() : block.getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return "Block{" + nameOf(this) + "}";
    }

    // ---- states ------------------------------------------------------------------------------

    /** createBlockState(): a block without properties has a single state. */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    /** getBlockState() */
    public BlockStateContainer func_176194_O() {
        return field_176227_L;
    }

    /** getDefaultState() */
    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    /** setDefaultState(state) */
    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    /** getStateFromMeta(meta) */
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /** getMetaFromState(state): 0 for a block without properties. */
    public int func_176201_c(IBlockState state) {
        if (state != null && !state.func_177227_a().isEmpty()) {
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data...");
        }
        return 0;
    }

    /** getActualState(state, world, pos) */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    /** withRotation(state, rotation) */
    public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
        return state;
    }

    /** withMirror(state, mirror) */
    public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
        return state;
    }

    /** getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer) */
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    /** Forge: getStateForPlacement with the hand used. */
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ,
            int meta, EntityLivingBase placer, EnumHand hand) {
        return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
    }

    // ---- properties of the block -------------------------------------------------------------

    /** getMaterial(state) */
    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    /** isFullBlock(state) */
    public boolean func_149730_j(IBlockState state) {
        return field_149787_q;
    }

    /** isFullCube(state) */
    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** isOpaqueCube(state) */
    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    /** isNormalCube(state) */
    public boolean func_149637_q(IBlockState state) {
        // Forge's game also requires that the state gives no redstone power. This stub leaves that
        // test out, so a full, opaque power source counts as a normal cube here.
        return state.func_185904_a().func_76218_k() && state.func_185917_h();
    }

    /** isTopSolid(state) */
    public boolean func_185481_k(IBlockState state) {
        return state.func_185904_a().func_76218_k() && state.func_185917_h();
    }

    /** canEntitySpawn(state, entity) */
    public boolean func_189872_a(IBlockState state, Entity entity) {
        return true;
    }

    /** getLightOpacity(state) */
    public int func_149717_k(IBlockState state) {
        return field_149786_r;
    }

    /** getLightValue(state) */
    public int func_149750_m(IBlockState state) {
        return field_149784_t;
    }

    /** getBlockHardness(state, world, pos) */
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    /** getBoundingBox(state, world, pos) */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    /** getCollisionBoundingBox(state, world, pos) */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185900_c(world, pos);
    }

    /** getBlockFaceShape(world, state, pos, face) */
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    /** shouldSideBeRendered(state, world, pos, side): a face inside the cell, or next to a see-through block. */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        AxisAlignedBB box = state.func_185900_c(world, pos);
        switch (side) {
            case DOWN:
                if (box.field_72338_b > 0.0D) {
                    return true;
                }
                break;
            case UP:
                if (box.field_72337_e < 1.0D) {
                    return true;
                }
                break;
            case NORTH:
                if (box.field_72339_c > 0.0D) {
                    return true;
                }
                break;
            case SOUTH:
                if (box.field_72334_f < 1.0D) {
                    return true;
                }
                break;
            case WEST:
                if (box.field_72340_a > 0.0D) {
                    return true;
                }
                break;
            case EAST:
                if (box.field_72336_d < 1.0D) {
                    return true;
                }
                break;
            default:
                break;
        }
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }

    /** getRenderType(state) */
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /** getBlockLayer() */
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    /** randomDisplayTick: particles only, nothing to do here. */
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    // ---- builder-style setters ----------------------------------------------------------------

    /** setUnlocalizedName(name) */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName(): "tile." + name. */
    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** getLocalizedName() */
    public String func_149732_F() {
        return I18n.func_74838_a(func_149739_a() + ".name");
    }

    /** setCreativeTab(tab) */
    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn() */
    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    /** disableStats() */
    public Block func_149649_H() {
        this.field_149791_x = false;
        return this;
    }

    /** setSoundType(sound) */
    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    /** getSoundType() */
    public SoundType func_185467_w() {
        return field_149762_H;
    }

    /** Forge: getSoundType at a position. */
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
        return func_185467_w();
    }

    /** setTickRandomly(flag) */
    public Block func_149675_a(boolean ticksRandomly) {
        this.field_149789_z = ticksRandomly;
        return this;
    }

    /** getTickRandomly() */
    public boolean func_149653_t() {
        return field_149789_z;
    }

    /** setHardness(hardness): also raises the resistance to at least five times the hardness. */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    /** setResistance(resistance): stored three times over, as the game does. */
    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    /** getExplosionResistance(exploder) */
    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    /** setLightOpacity(opacity) */
    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    /** setLightLevel(value 0..1): the emitted light, 0..15. */
    public Block func_149715_a(float value) {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    /** Forge: the tool class and level needed to harvest every state. */
    public void setHarvestLevel(String toolClass, int level) {
        for (IBlockState state : field_176227_L.func_177619_a()) {
            setHarvestLevel(toolClass, level, state);
        }
    }

    /** Forge: the tool class and level needed to harvest one state. */
    public void setHarvestLevel(String toolClass, int level, IBlockState state) {
        int idx = this.func_176201_c(state);
        this.harvestTool[idx] = toolClass;
        this.harvestLevel[idx] = level;
    }

    /** Forge: the tool class needed for a state, or null. */
    public String getHarvestTool(IBlockState state) {
        return harvestTool[func_176201_c(state)];
    }

    /** Forge: the tool level needed for a state, or -1. */
    public int getHarvestLevel(IBlockState state) {
        return harvestLevel[func_176201_c(state)];
    }

    /**
     * Forge: whether the player's held tool gets drops from the block: no tool needed, or a tool of the block's
     * harvest class at least at its level, or (no harvest class set) an item that can harvest the state.
     */
    public boolean canHarvestBlock(IBlockAccess world, BlockPos pos, EntityPlayer player) {
        IBlockState state = world.func_180495_p(pos).func_185899_b(world, pos);
        if (state.func_185904_a().func_76229_l()) {
            return true;
        }
        ItemStack stack = player.func_184614_ca();
        // Forge hands an empty hand, a block with no tool class and a negative tool level to
        // player.canHarvestBlock, which also fires the harvest-check event. This stub decides
        // those from the item alone, with no event.
        if (stack.func_190926_b()) {
            return false;
        }
        String tool = getHarvestTool(state);
        if (tool != null) {
            int toolLevel = stack.func_77973_b().getHarvestLevel(stack, tool, player, state);
            if (toolLevel >= 0) {
                return toolLevel >= getHarvestLevel(state);
            }
        }
        return stack.func_77973_b().func_150897_b(state);
    }

    // ---- world callbacks ---------------------------------------------------------------------

    /** tickRate(world) */
    public int func_149738_a(World world) {
        return 10;
    }

    /** updateTick(world, pos, state, rand): a scheduled update. */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    /** randomTick(world, pos, state, rand) */
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
        this.func_180650_b(world, pos, state, rand);
    }

    /** onBlockAdded(world, pos, state) */
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    /** breakBlock(world, pos, state) */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    /** neighborChanged(state, world, pos, neighborBlock, neighborPos) */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
    }

    /** canPlaceBlockAt(world, pos) */
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    /** canPlaceBlockOnSide(world, pos, side) */
    public boolean func_176198_a(World world, BlockPos pos, EnumFacing side) {
        return func_176196_c(world, pos);
    }

    /** isReplaceable(world, pos) */
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    /** onBlockPlacedBy(world, pos, state, placer, stack) */
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    /** onBlockActivated(...): true when the click was used. */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** onEntityCollidedWithBlock(world, pos, state, entity) */
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    /** onEntityWalk(world, pos, entity) */
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    /** onBlockHarvested(world, pos, state, player): just before a player removes the block. */
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
    }

    /** onBlockDestroyedByPlayer(world, pos, state) */
    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    /** Forge: a player removes the block; true when it was removed. */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        this.func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }

    /** harvestBlock(world, player, pos, state, tile, tool): drops the block's items for the player. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        // The game also counts the stat, adds exhaustion, drops the block itself under silk touch
        // and reads fortune from the tool. This stub always drops with fortune 0.
        harvesters.set(player);
        this.func_176226_b(world, pos, state, 0);
        harvesters.set(null);
    }

    // ---- drops -------------------------------------------------------------------------------

    /** quantityDropped(rand) */
    public int func_149745_a(Random rand) {
        return 1;
    }

    /** getItemDropped(state, rand, fortune): the block's own item. */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    /** damageDropped(state) */
    public int func_180651_a(IBlockState state) {
        return 0;
    }

    /** Forge: adds the block's drops to the list. */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        // Forge counts through quantityDropped(state, fortune, rand) and the fortune bonus. This
        // stub calls the plain form, so overriding those methods never changes the count here.
        int count = this.func_149745_a(rand);
        for (int i = 0; i < count; i++) {
            Item item = this.func_180660_a(state, rand, fortune);
            if (item != null && item != Items.field_190931_a) {
                drops.add(new ItemStack(item, 1, this.func_180651_a(state)));
            }
        }
    }

    /** Forge: the block's drops. */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }

    /** dropBlockAsItem(world, pos, state, fortune) */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        this.func_180653_a(world, pos, state, 1.0F, fortune);
    }

    /** dropBlockAsItemWithChance(world, pos, state, chance, fortune): server side only. */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K || world.restoringBlockSnapshots) {
            return;
        }
        List<ItemStack> drops = getDrops(world, pos, state, fortune);
        chance = ForgeEventFactory.fireBlockHarvesting(drops, world, pos, state, fortune, chance, false, harvesters.get());
        for (ItemStack drop : drops) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_180635_a(world, pos, drop);
            }
        }
    }

    /** Forge: starts collecting spawned drops (true), or stops and returns what was collected (false). */
    protected NonNullList<ItemStack> captureDrops(boolean start) {
        if (start) {
            captureDrops.set(Boolean.TRUE);
            capturedDrops.set(NonNullList.<ItemStack>func_191196_a());
            return NonNullList.func_191196_a();
        }
        captureDrops.set(Boolean.FALSE);
        NonNullList<ItemStack> captured = capturedDrops.get();
        capturedDrops.set(null);
        return captured == null ? NonNullList.<ItemStack>func_191196_a() : captured;
    }

    /** spawnAsEntity(world, pos, stack): an item entity at a random spot inside the block. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Capture is tested before the client and snapshot checks, and the doTileDrops rule is
        // never read. The game neither captures nor spawns on the client or when that rule is off.
        if (Boolean.TRUE.equals(captureDrops.get()) && !stack.func_190926_b()) {
            capturedDrops.get().add(stack);
            return;
        }
        if (world.field_72995_K || stack.func_190926_b() || world.restoringBlockSnapshots) {
            return;
        }
        double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }

    /** getItem(world, pos, state): the stack picked with the middle button. */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, this.func_180651_a(state));
    }

    // ---- Forge: tile entities ------------------------------------------------------------------

    /** Forge: whether a state carries a tile entity. */
    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    /** Forge: the new tile entity of a state (none for a block without one). */
    public TileEntity createTileEntity(World world, IBlockState state) {
        if (this instanceof ITileEntityProvider) {
            return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
        }
        return null;
    }

    // ---- Forge: world and plants ---------------------------------------------------------------

    /** Forge: isAir */
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    /** Forge: isLeaves */
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151584_j;
    }

    /** Forge: isWood */
    public boolean isWood(IBlockAccess world, BlockPos pos) {
        return false;
    }

    /** Forge: canSustainLeaves */
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return false;
    }

    /** Forge: beginLeavesDecay (leaves mark themselves for a decay check). */
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
    }

    /** Forge: isSideSolid */
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        if (side == EnumFacing.UP && state.func_185896_q()) {
            return true;
        }
        // Forge's version also reads the slab's actual state and has cases for farmland, stairs,
        // snow layers, hoppers and redstone blocks. Here those fall through to the normal-cube
        // test.
        if (this instanceof BlockSlab) {
            BlockSlab slab = (BlockSlab) this;
            if (slab.func_176552_j()) {
                return true;
            }
            BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
            return (half == BlockSlab.EnumBlockHalf.TOP && side == EnumFacing.UP)
                    || (half == BlockSlab.EnumBlockHalf.BOTTOM && side == EnumFacing.DOWN);
        }
        return state.func_185915_l();
    }

    /** Forge: whether fences/walls connect to this block on that side. */
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        return false;
    }

    /** Forge: whether fire on top of this block burns forever. */
    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) {
        // Forge also counts magma, and bedrock in the End. Here only netherrack burns forever.
        return side == EnumFacing.UP && this == Blocks.field_150424_aL;
    }

    /** Forge: how readily the block burns away (0 = not at all). */
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return ((BlockFire) Blocks.field_150480_ab).getFlammability(this);
    }

    /** Forge: whether fire can burn the block. */
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return getFlammability(world, pos, face) > 0;
    }

    /** Forge: how readily fire spreads from the block. */
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return ((BlockFire) Blocks.field_150480_ab).getEncouragement(this);
    }

    /** Forge: whether the block can be part of a beacon's base. */
    public boolean isBeaconBase(IBlockAccess world, BlockPos pos, BlockPos beacon) {
        return this == Blocks.field_150340_R || this == Blocks.field_150339_S || this == Blocks.field_150484_ah
                || this == Blocks.field_150475_bE;
    }

    /** Forge: whether the block at pos can hold the plant growing on the given side. */
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        BlockPos plantPos = pos.func_177972_a(direction);
        IBlockState plant = plantable.getPlant(world, plantPos);
        EnumPlantType type = plantable.getPlantType(world, plantPos);
        if (plant.func_177230_c() == Blocks.field_150434_aF) {
            return this == Blocks.field_150434_aF || this == Blocks.field_150354_m;
        }
        // Forge first lets sugar cane stand on sugar cane. This stub has no such case.
        if (plantable instanceof BlockBush && ((BlockBush) plantable).func_185514_i(state)) {
            return true;
        }
        switch (type) {
            case Desert:
                return this == Blocks.field_150354_m || this == Blocks.field_150405_ch || this == Blocks.field_150406_ce;
            case Nether:
                return this == Blocks.field_150425_aM;
            case Crop:
                return this == Blocks.field_150458_ak;
            case Cave:
                return state.isSideSolid(world, pos, EnumFacing.UP);
            case Plains:
                return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
            case Water:
                return state.func_185904_a() == Material.field_151586_h
                        && state.func_177227_a().contains(BlockLiquid.field_176367_b)
                        && state.func_177229_b(BlockLiquid.field_176367_b).intValue() == 0;
            case Beach:
                boolean isBeach = this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
                boolean hasWater = false;
                for (EnumFacing side : new EnumFacing[] {EnumFacing.EAST, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.SOUTH}) {
                    if (world.func_180495_p(pos.func_177972_a(side)).func_185904_a() == Material.field_151586_h) {
                        hasWater = true;
                    }
                }
                return isBeach && hasWater;
            default:
                return false;
        }
    }

    /** Forge: a plant (e.g. a tree) grew on this block from source; grass and farmland turn to dirt. */
    public void onPlantGrow(IBlockState state, World world, BlockPos pos, BlockPos source) {
        if (this == Blocks.field_150349_c || this == Blocks.field_150458_ak) {
            world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 2);
        }
    }

    // ---- static helpers ------------------------------------------------------------------------

    /** isExceptionBlockForAttaching(block): blocks nothing attaches to (leaves, glass-like, ice). */
    protected static boolean func_193382_c(Block block) {
        // The game checks a fixed list of blocks, not materials. So shulker boxes, trapdoors,
        // beacons and cauldrons never count here, while other blocks of glass or ice material may.
        return block instanceof BlockLeaves || block.field_149764_J == Material.field_151592_s
                || block.field_149764_J == Material.field_151588_w;
    }

    /** isExceptBlockForAttachWithPiston(block) */
    protected static boolean func_193384_b(Block block) {
        // The game also counts pistons, sticky pistons and piston heads. This stub adds nothing to
        // the attaching test.
        return func_193382_c(block);
    }
}
