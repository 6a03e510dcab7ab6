// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * A player: name, inventory, open container, abilities, food, experience, chat, and the host's
 * click actions (right click with an item / on a block / on an entity, left click an entity, break a
 * block), each run on the client view then on the server world as single player does.
 */
public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    public float eyeHeight = this.getDefaultEyeHeight();
    /** Host: every chat message the player received, as plain text. */
    public final List<String> chat = new ArrayList<String>();
    private final String name;
    private int xpSeed;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
        this.func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
    }

    public float getDefaultEyeHeight() {
        return 1.62F;
    }

    @Override
    public float func_70047_e() {
        // Only sneaking changes the eye height here; the game's player also uses other eye heights
        // while sleeping or elytra-flying.
        float f = this.eyeHeight;
        if (this.func_70093_af()) {
            f -= 0.08F;
        }
        return f;
    }

    @Override
    public String func_70005_c_() {
        return this.name;
    }

    public abstract boolean func_175149_v();

    public abstract boolean func_184812_l_();

    /** setGameType: only server players keep a game type. */
    public void func_71033_a(net.minecraft.world.GameType gameType) {
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public void func_71020_j(float exhaustion) {
        if (!this.field_71075_bZ.field_75102_a && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_71100_bB.func_75113_a(exhaustion);
        }
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
    }

    /** canPlayerEdit. */
    public boolean func_175151_a(BlockPos pos, @Nullable EnumFacing facing, ItemStack stack) {
        // Only the allow-edit ability is read and the other arguments are ignored; the game also
        // allows a stack that may be placed on the block behind the face or may edit blocks.
        return this.field_71075_bZ.field_75099_e;
    }

    /** sendPlayerAbilities: client and server share this player here, so the client already sees them. */
    public void func_71016_p() {
    }

    public void func_71029_a(StatBase stat) {
        this.func_71064_a(stat, 1);
    }

    /** addStat: statistics are not kept by the stand-in's player. */
    public void func_71064_a(StatBase stat, int amount) {
    }

    // ---------------------------------------------------------------- chat and GUI

    @Override
    public void func_145747_a(ITextComponent component) {
        String text = component.func_150260_c();
        this.chat.add(text);
        System.out.println("[chat " + this.name + "] " + text);
    }

    /** Forge: opens the mod's GUI with the id through its registered gui handler. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }

    /** closeScreen: the open container closes and the player's own inventory container is back. */
    public void func_71053_j() {
        this.func_71128_l();
    }

    protected void func_71128_l() {
        if (this.field_71070_bA != null && this.field_71070_bA != this.field_71069_bz) {
            this.field_71070_bA.func_75134_a(this);
        }
        this.field_71070_bA = this.field_71069_bz;
    }

    // ---------------------------------------------------------------- equipment

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slot == EntityEquipmentSlot.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        } else {
            return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slot == EntityEquipmentSlot.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slot.func_188453_a() == EntityEquipmentSlot.Type.ARMOR) {
            this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return this.field_71071_by.field_70460_b;
    }

    @Override
    public Iterable<ItemStack> func_184214_aD() {
        return Arrays.asList(this.func_184614_ca(), this.func_184592_cb());
    }

    /** addItemStackToInventory. */
    public boolean func_191521_c(ItemStack stack) {
        return this.field_71071_by.func_70441_a(stack);
    }

    /** dropItem: throws the stack in front of the player. */
    @Nullable
    public EntityItem func_71019_a(ItemStack stack, boolean unused) {
        // No ItemTossEvent is posted here, unlike Forge's player, which posts it before throwing.
        return this.func_146097_a(stack, false, unused);
    }

    @Nullable
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        // traceItem is ignored here, where the game makes the player the item's thrower, and a
        // forward throw gets no random spread.
        if (stack.func_190926_b()) {
            return null;
        }
        double y = this.field_70163_u - 0.30000001192092896D + (double) this.func_70047_e();
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, y, this.field_70161_v, stack);
        item.func_174867_a(40);
        if (dropAround) {
            float f = this.field_70146_Z.nextFloat() * 0.5F;
            float f1 = this.field_70146_Z.nextFloat() * ((float) Math.PI * 2F);
            item.field_70159_w = (double) (-((float) Math.sin(f1)) * f);
            item.field_70179_y = (double) ((float) Math.cos(f1) * f);
            item.field_70181_x = 0.20000000298023224D;
        } else {
            Vec3d look = this.func_70040_Z();
            item.field_70159_w = look.field_72450_a * 0.3D;
            item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
            item.field_70179_y = look.field_72449_c * 0.3D;
        }
        if (this.captureDrops) {
            this.capturedDrops.add(item);
        } else if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72838_d(item);
        }
        return item;
    }

    // ---------------------------------------------------------------- experience

    public void func_71023_q(int amount) {
        // Unlike the game, the amount is not capped to keep the total within Integer.MAX_VALUE,
        // and no score is added.
        this.field_71067_cb += amount;
        this.field_71106_cc += (float) amount / (float) this.func_71050_bK();
        while (this.field_71106_cc >= 1.0F) {
            this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) this.func_71050_bK();
            this.func_82242_a(1);
            this.field_71106_cc /= (float) this.func_71050_bK();
        }
    }

    public void func_82242_a(int levels) {
        // The game also plays a level-up sound every fifth level; none is played here.
        this.field_71068_ca += levels;
        if (this.field_71068_ca < 0) {
            this.field_71068_ca = 0;
            this.field_71106_cc = 0.0F;
            this.field_71067_cb = 0;
        }
    }

    public int func_71050_bK() {
        if (this.field_71068_ca >= 30) {
            return 112 + (this.field_71068_ca - 30) * 9;
        }
        return this.field_71068_ca >= 15 ? 37 + (this.field_71068_ca - 15) * 5 : 7 + this.field_71068_ca * 2;
    }

    // ---------------------------------------------------------------- update

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this)) {
                this.func_71053_j();
                this.field_71070_bA = this.field_71069_bz;
            }
            this.field_71100_bB.func_75118_a(this);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void func_70636_d() {
        // The game's peaceful-difficulty healing and food refill are left out of this update.
        this.field_71071_by.func_70429_k();
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v() && this.field_70170_p != null && this.func_174813_aQ() != null) {
            List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D));
            for (Entity entity : list) {
                if (entity != this && !entity.field_70128_L) {
                    entity.func_70100_b_(this);
                }
            }
        }
    }

    /** travel: a flying player keeps its height (no gravity), its vertical motion slowing down. */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (this.field_71075_bZ.field_75100_b && !this.func_184218_aH()) {
            double motionY = this.field_70181_x;
            float jumpFactor = this.field_70747_aH;
            this.field_70747_aH = this.field_71075_bZ.func_75093_a() * (this.func_70051_ag() ? 2.0F : 1.0F);
            super.func_191986_a(strafe, vertical, forward);
            this.field_70181_x = motionY * 0.6D;
            this.field_70747_aH = jumpFactor;
            this.field_70143_R = 0.0F;
        } else {
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The game also wakes a sleeping player, scales damage from difficulty-scaled sources by
        // difficulty, and refuses zero damage; none of that happens here.
        if (this.func_180431_b(source)) {
            return false;
        }
        if (this.field_71075_bZ.field_75102_a && !source.func_76357_e()) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        // Items with the Curse of Vanishing are not destroyed before the drop, as the game does
        // first.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K
                && !this.field_70170_p.func_82736_K().func_82766_b("keepInventory") && !this.func_175149_v()) {
            this.field_71071_by.func_70436_m();
        }
    }

    // ---------------------------------------------------------------- attacking

    /** attackTargetEntityWithCurrentItem: the item's hook, then damage from the attack attribute. */
    public void func_71059_n(Entity target) {
        ItemStack stack = this.func_184614_ca();
        // Forge's AttackEntityEvent is not posted before this item hook, and the target's
        // hitByEntity is never asked.
        if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
            return;
        }
        if (!target.func_70075_an()) {
            return;
        }
        // The damage is the bare attribute: the game also scales it by the attack cooldown and
        // adds enchantment bonus, critical hits, knockback, sweeping and sprint effects.
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (damage <= 0.0F) {
            return;
        }
        boolean hurt = target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (hurt) {
            this.func_130011_c(target);
            if (target instanceof EntityLivingBase && !stack.func_190926_b()) {
                stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
                if (stack.func_190926_b()) {
                    this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                }
            }
            this.func_71020_j(0.1F);
        }
    }

    // ---------------------------------------------------------------- host click actions

    /** The worlds a click runs in: the client view first, then the server world. */
    protected World[] clickWorlds() {
        return new World[] {this.field_70170_p};
    }

    /**
     * The player as the client pass left it is put back before the server pass: the client works on
     * copies of the player's stacks, and its changes to the player's items, item use, motion,
     * position, health, effects and capabilities (mana...) and to the clicked block's tile entity or any other entity are
     * replaced by the server's, as the server's sync does (the client's world has its own tile entities);
     * blocks the client pass changed are put back (World.hostClientPass), and entities it spawned leave the world
     * again, as the client's world keeps them to itself.
     */
    private static final class ClientPass {
        private final EntityPlayer player;
        private final World world;
        private final List<ItemStack> main = new ArrayList<ItemStack>();
        private final List<ItemStack> armor = new ArrayList<ItemStack>();
        private final List<ItemStack> offHand = new ArrayList<ItemStack>();
        private final ItemStack cursor;
        private final int selected;
        private final ItemStack activeStack;
        private final int activeCount;
        private final EnumHand activeHand;
        private final double[] motion;
        private final float health;
        private final java.util.Map<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect> effects;
        private final net.minecraftforge.common.capabilities.CapabilityDispatcher caps;
        private final NBTTagCompound capsData;
        private net.minecraft.tileentity.TileEntity tile;
        private NBTTagCompound tileData;
        private World tileWorld;
        private Entity entity;
        private NBTTagCompound entityData;
        /** Every other entity of the world as the pass found it: the server's state of them wins too. */
        private final java.util.Map<Entity, NBTTagCompound> others = new java.util.LinkedHashMap<Entity, NBTTagCompound>();

        ClientPass(EntityPlayer player) {
            this.player = player;
            this.world = player.field_70170_p;
            this.world.hostClientPass(true);
            InventoryPlayer inv = player.field_71071_by;
            save(inv.field_70462_a, this.main);
            save(inv.field_70460_b, this.armor);
            save(inv.field_184439_c, this.offHand);
            this.cursor = inv.func_70445_o();
            inv.func_70437_b(this.cursor.func_77946_l());
            this.selected = inv.field_70461_c;
            this.activeStack = player.field_184627_bm;
            this.activeCount = player.field_184628_bn;
            this.activeHand = player.func_184600_cs();
            this.motion = new double[] {player.field_70165_t, player.field_70163_u, player.field_70161_v,
                player.field_70159_w, player.field_70181_x, player.field_70179_y};
            this.health = player.func_110143_aJ();
            this.effects = new java.util.LinkedHashMap<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect>(player.func_193076_bZ());
            for (java.util.Map.Entry<net.minecraft.potion.Potion, net.minecraft.potion.PotionEffect> e : this.effects.entrySet()) {
                player.func_193076_bZ().put(e.getKey(), new net.minecraft.potion.PotionEffect(e.getValue()));
            }
            this.caps = player.hostCapabilities();
            this.capsData = this.caps == null ? null : this.caps.serializeNBT();
            for (Entity e : this.world.field_72996_f) {
                if (e != player) {
                    this.others.put(e, e.serializeNBT());
                }
            }
        }

        /** The tile entity of the clicked block: in the client's world for the pass; then the server's state wins. */
        ClientPass tileAt(World world, BlockPos pos) {
            this.tile = world.func_175625_s(pos);
            if (this.tile != null) {
                this.tileData = this.tile.func_189515_b(new NBTTagCompound());
                this.tileWorld = this.tile.func_145831_w();
                this.tile.func_145834_a(world);
            }
            return this;
        }

        /** The clicked entity, whose state the server's then wins over (the client's world has its own copy). */
        ClientPass entityAt(Entity target) {
            this.entity = target;
            this.entityData = target.serializeNBT();
            return this;
        }

        private static void save(List<ItemStack> live, List<ItemStack> into) {
            for (int i = 0; i < live.size(); i++) {
                into.add(live.get(i));
                live.set(i, live.get(i).func_77946_l());
            }
        }

        private static void restore(List<ItemStack> live, List<ItemStack> from) {
            for (int i = 0; i < live.size(); i++) {
                live.set(i, from.get(i));
            }
        }

        void restore() {
            this.world.hostClientPass(false);
            for (Entity e : new ArrayList<Entity>(this.world.field_72996_f)) {
                if (e != this.player && !this.others.containsKey(e)) {
                    this.world.func_72973_f(e);
                }
            }
            InventoryPlayer inv = this.player.field_71071_by;
            restore(inv.field_70462_a, this.main);
            restore(inv.field_70460_b, this.armor);
            restore(inv.field_184439_c, this.offHand);
            inv.func_70437_b(this.cursor);
            inv.field_70461_c = this.selected;
            this.player.field_184627_bm = this.activeStack;
            this.player.field_184628_bn = this.activeCount;
            this.player.setActiveHandField(this.activeHand);
            this.player.func_70107_b(this.motion[0], this.motion[1], this.motion[2]);
            this.player.field_70159_w = this.motion[3];
            this.player.field_70181_x = this.motion[4];
            this.player.field_70179_y = this.motion[5];
            this.player.func_70606_j(this.health);
            this.player.func_193076_bZ().clear();
            this.player.func_193076_bZ().putAll(this.effects);
            if (this.caps != null && !this.caps.serializeNBT().equals(this.capsData)) {
                this.caps.deserializeNBT(this.capsData);
            }
            if (this.tile != null) {
                this.tile.func_145834_a(this.tileWorld);
                if (!this.tile.func_189515_b(new NBTTagCompound()).equals(this.tileData)) {
                    this.tile.func_145839_a(this.tileData);
                }
            }
            if (this.entity != null && !this.entity.serializeNBT().equals(this.entityData)) {
                this.entity.deserializeNBT(this.entityData);
            }
            for (java.util.Map.Entry<Entity, NBTTagCompound> e : this.others.entrySet()) {
                if (!e.getKey().serializeNBT().equals(e.getValue())) {
                    e.getKey().deserializeNBT(e.getValue());
                }
            }
        }
    }

    /** Host: after a click the player is in its world again, or in its new dimension's world if the click moved it there. */
    private void backTo(World home) {
        World[] worlds = this.clickWorlds();
        this.field_70170_p = home.field_73011_w.getDimension() != this.field_71093_bK ? worlds[worlds.length - 1] : home;
    }

    /** Host: right click with the item in the hand (onItemRightClick); keeps a usable item in use. */
    public ActionResult<ItemStack> rightClickItem(EnumHand hand) {
        World home = this.field_70170_p;
        ActionResult<ItemStack> last = null;
        try {
            for (World world : this.clickWorlds()) {
                this.field_70170_p = world;
                ClientPass pass = world.field_72995_K ? new ClientPass(this) : null;
                try {
                    last = this.rightClickItemIn(world, hand);
                } finally {
                    if (pass != null) {
                        pass.restore();
                    }
                }
            }
        } finally {
            this.backTo(home);
        }
        return last;
    }

    private ActionResult<ItemStack> rightClickItemIn(World world, EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b()) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
        }
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(this, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return new ActionResult<ItemStack>(EnumActionResult.PASS, stack);
        }
        // Unlike the game's server, an item on cooldown is still used, and a creative player's
        // count and damage are not restored afterwards.
        int count = stack.func_190916_E();
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, this, hand);
        ItemStack after = result.func_188398_b();
        if (after != stack || after.func_190916_E() != count) {
            this.func_184611_a(hand, after.func_190926_b() ? ItemStack.field_190927_a : after);
        }
        return result;
    }

    /** Host: right click on a block face (RightClickBlock event, onBlockActivated, else onItemUse). */
    public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing facing, EnumHand hand) {
        return this.rightClickBlock(pos, facing, hand, 0.5F, 0.5F, 0.5F);
    }

    /** Host: right click on a block face at the hit point (hitX, hitY, hitZ) within the block, each 0..1. */
    public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing facing, EnumHand hand, float hitX, float hitY, float hitZ) {
        World home = this.field_70170_p;
        EnumActionResult last = EnumActionResult.PASS;
        try {
            for (World world : this.clickWorlds()) {
                this.field_70170_p = world;
                ClientPass pass = world.field_72995_K ? new ClientPass(this).tileAt(world, pos) : null;
                try {
                    last = this.rightClickBlockIn(world, pos, facing, hand, hitX, hitY, hitZ);
                } finally {
                    if (pass != null) {
                        pass.restore();
                    }
                }
            }
        } finally {
            this.backTo(home);
        }
        return last;
    }

    private EnumActionResult rightClickBlockIn(World world, BlockPos pos, EnumFacing facing, EnumHand hand, float hitX, float hitY, float hitZ) {
        ItemStack stack = this.func_184586_b(hand);
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(this, hand, pos, facing,
                new Vec3d(pos.func_177958_n() + hitX, pos.func_177956_o() + hitY, pos.func_177952_p() + hitZ));
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return EnumActionResult.PASS;
        }
        IBlockState state = world.func_180495_p(pos);
        // Only the clicked hand is looked at: the game lets a sneaking player activate the block
        // only when both hands are empty or the held item bypasses sneaking.
        if (!this.func_70093_af() || stack.func_190926_b()) {
            if (state.func_177230_c().func_180639_a(world, pos, state, this, hand, facing, hitX, hitY, hitZ)) {
                return EnumActionResult.SUCCESS;
            }
        }
        if (stack.func_190926_b()) {
            return EnumActionResult.PASS;
        }
        int count = stack.func_190916_E();
        world.hostPlaced = new ArrayList<Object[]>();
        EnumActionResult result;
        List<Object[]> placed;
        try {
            result = stack.func_77973_b().func_180614_a(this, world, pos, hand, facing, hitX, hitY, hitZ);
        } finally {
            placed = world.hostPlaced;
            world.hostPlaced = null;
        }
        // Forge: the blocks the item placed post a PlaceEvent (at the first); cancelled, they and the stack are put back.
        if (result == EnumActionResult.SUCCESS && !placed.isEmpty()) {
            // Forge posts a MultiPlaceEvent when more than one block was placed; here one
            // PlaceEvent for the first stands for all.
            BlockPos at = (BlockPos) placed.get(0)[0];
            if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, at, world.func_180495_p(at),
                    world.func_180495_p(at.func_177972_a(facing.func_176734_d())), this, hand))) {
                world.restoringBlockSnapshots = true;
                for (int i = placed.size() - 1; i >= 0; i--) {
                    world.func_180501_a((BlockPos) placed.get(i)[0], (IBlockState) placed.get(i)[1], 3);
                }
                world.restoringBlockSnapshots = false;
                stack.func_190920_e(count);
                result = EnumActionResult.FAIL;
            }
        }
        if (stack.func_190926_b()) {
            this.func_184611_a(hand, ItemStack.field_190927_a);
        }
        return result;
    }

    /** Host: right click on an entity (EntityInteract event, then the entity's own interaction). */
    public boolean rightClickEntity(Entity target, EnumHand hand) {
        World home = this.field_70170_p;
        boolean last = false;
        try {
            for (World world : this.clickWorlds()) {
                this.field_70170_p = world;
                ClientPass pass = world.field_72995_K ? new ClientPass(this).entityAt(target) : null;
                World targetHome = target.field_70170_p;
                target.field_70170_p = world;
                try {
                    PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
                    // The game's interactOn falls back to the held item's itemInteractionForEntity
                    // on a living target when the entity refuses the click; that step is left out.
                    last = !MinecraftForge.EVENT_BUS.post(event) && target.func_184230_a(this, hand);
                } finally {
                    target.field_70170_p = targetHome;
                    if (pass != null) {
                        pass.restore();
                    }
                }
            }
        } finally {
            this.backTo(home);
        }
        return last;
    }

    /** Host: left click on an entity (attackTargetEntityWithCurrentItem on the server). */
    public void leftClickEntity(Entity target) {
        World home = this.field_70170_p;
        try {
            World[] worlds = this.clickWorlds();
            this.field_70170_p = worlds[worlds.length - 1];
            this.func_71059_n(target);
        } finally {
            this.backTo(home);
        }
    }

    /** Host: breaks a block on the server (BreakEvent, removedByPlayer, harvestBlock with drops). */
    public boolean breakBlock(BlockPos pos) {
        World home = this.field_70170_p;
        try {
            World[] worlds = this.clickWorlds();
            World world = worlds[worlds.length - 1];
            this.field_70170_p = world;
            IBlockState state = world.func_180495_p(pos);
            Block block = state.func_177230_c();
            if (world.func_175623_d(pos)) {
                return false;
            }
            // The game computes the experience to drop from this event and drops it after a
            // survival break; no experience is dropped here.
            BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(world, pos, state, this);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return false;
            }
            ItemStack stack = this.func_184614_ca();
            if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, this)) {
                return false;
            }
            boolean creative = this.func_184812_l_();
            boolean canHarvest = creative || block.canHarvestBlock(world, pos, this);
            ItemStack copy = stack.func_190926_b() ? ItemStack.field_190927_a : stack.func_77946_l();
            if (!stack.func_190926_b()) {
                // Unlike the game, the item's onBlockDestroyed runs in creative too, and no
                // PlayerDestroyItemEvent is posted when it empties the stack.
                stack.func_77973_b().func_179218_a(stack, world, state, pos, this);
                if (stack.func_190926_b()) {
                    this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                }
            }
            // The game calls the block's onBlockHarvested before removedByPlayer; it is skipped
            // here.
            boolean removed = block.removedByPlayer(state, world, pos, this, canHarvest && !creative);
            if (removed) {
                block.func_176206_d(world, pos, state);
                if (canHarvest && !creative) {
                    block.func_180657_a(world, this, pos, state, world.func_175625_s(pos), copy);
                }
            }
            return removed;
        } finally {
            this.backTo(home);
        }
    }

    /** Host: stop using the item in use (onPlayerStoppedUsing), on the server world. */
    public void stopUsingItem() {
        World home = this.field_70170_p;
        try {
            World[] worlds = this.clickWorlds();
            this.field_70170_p = worlds[worlds.length - 1];
            this.func_184597_cx();
        } finally {
            this.backTo(home);
        }
    }

    /** Host: runs n ticks of using the item in use (onUsingTick, then onItemUseFinish at the end). */
    public void tickUse(int n) {
        World home = this.field_70170_p;
        try {
            World[] worlds = this.clickWorlds();
            this.field_70170_p = worlds[worlds.length - 1];
            for (int i = 0; i < n && this.func_184587_cr(); i++) {
                this.func_184608_ct();
            }
        } finally {
            this.backTo(home);
        }
    }

    // ---------------------------------------------------------------- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Only inventory, selected slot, experience, food and abilities are written; the game's
        // player also saves its ender chest, spawn point, score and more.
        compound.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        compound.func_74776_a("XpP", this.field_71106_cc);
        compound.func_74768_a("XpLevel", this.field_71068_ca);
        compound.func_74768_a("XpTotal", this.field_71067_cb);
        compound.func_74768_a("XpSeed", this.xpSeed);
        this.field_71100_bB.func_75117_b(compound);
        this.field_71075_bZ.func_75091_a(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
        this.field_71106_cc = compound.func_74760_g("XpP");
        this.field_71068_ca = compound.func_74762_e("XpLevel");
        this.field_71067_cb = compound.func_74762_e("XpTotal");
        this.xpSeed = compound.func_74762_e("XpSeed");
        this.field_71100_bB.func_75112_a(compound);
        this.field_71075_bZ.func_75095_b(compound);
    }
}
