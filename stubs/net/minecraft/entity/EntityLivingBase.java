// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

/**
 * A living entity: health, attributes, potion effects, damage, death and drops, held items, item use,
 * walking with gravity. onUpdate posts LivingUpdateEvent, ticks effects, then runs func_70636_d.
 */
public abstract class EntityLivingBase extends Entity {
    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private float health;
    private float absorptionAmount;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70725_aQ;
    public float field_70733_aJ;
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    public int field_110158_av;
    public int field_70771_an = 20;
    public float field_70760_ar;
    public float field_70761_aq;
    public float field_70758_at;
    public float field_70759_as;
    public float field_70747_aH = 0.02F;
    public float field_70704_bt;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    protected float field_110153_bc;
    protected boolean field_70729_aU;
    public EntityPlayer field_70717_bb;
    public int field_70718_bc;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EntityLivingBase lastAttackedEntity;
    private int lastAttackedEntityTime;
    private float landMovementFactor;
    private int jumpTicks;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        // The game also gives a random starting yaw and a step height of 0.6 here; this stub does
        // neither.
        this.field_70759_as = this.field_70177_z;
    }

    // ---------------------------------------------------------------- attributes

    /** applyEntityAttributes: registers the living attributes; subclasses register more. */
    protected void func_110147_ax() {
        AbstractAttributeMap map = this.func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (this.attributeMap == null) {
            this.attributeMap = new AttributeMap();
        }
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /** isChild: only ageable entities grow up. */
    public boolean func_70631_g_() {
        return false;
    }

    public boolean func_70662_br() {
        return this.func_70668_bt() == EnumCreatureAttribute.UNDEAD;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    // ---------------------------------------------------------------- health

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** heal. */
    public void func_70691_i(float amount) {
        // The game first posts LivingHealEvent and returns when the event is cancelled or leaves
        // no positive amount; this stub heals directly.
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + amount);
        }
    }

    public float func_110139_bk() {
        return this.absorptionAmount;
    }

    public void func_110149_m(float amount) {
        this.absorptionAmount = Math.max(0.0F, amount);
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public int func_70658_aO() {
        return MathHelper.func_76128_c(this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
    }

    // ---------------------------------------------------------------- potions

    public Collection<PotionEffect> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public Map<Potion, PotionEffect> func_193076_bZ() {
        return this.activePotionsMap;
    }

    public boolean func_70644_a(Potion potion) {
        return this.activePotionsMap.containsKey(potion);
    }

    @Nullable
    public PotionEffect func_70660_b(Potion potion) {
        return this.activePotionsMap.get(potion);
    }

    public boolean func_70687_e(PotionEffect effect) {
        if (this.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            Potion potion = effect.func_188419_a();
            if (potion == MobEffects.field_76428_l || potion == MobEffects.field_76436_u) {
                return false;
            }
        }
        return true;
    }

    /** addPotionEffect: adds or combines with the running effect of the same potion. */
    public void func_70690_d(PotionEffect effect) {
        if (!this.func_70687_e(effect)) {
            return;
        }
        PotionEffect current = this.activePotionsMap.get(effect.func_188419_a());
        if (current == null) {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
            this.func_70670_a(effect);
        } else {
            current.func_76452_a(effect);
            this.func_70695_b(current, true);
        }
    }

    public void func_70674_bp() {
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) {
            return;
        }
        Iterator<PotionEffect> it = this.activePotionsMap.values().iterator();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            it.remove();
            this.func_70688_c(effect);
        }
    }

    @Nullable
    public PotionEffect func_184596_c(@Nullable Potion potion) {
        return this.activePotionsMap.remove(potion);
    }

    public void func_184589_d(Potion potion) {
        PotionEffect effect = this.func_184596_c(potion);
        if (effect != null) {
            this.func_70688_c(effect);
        }
    }

    /** onNewPotionEffect. */
    protected void func_70670_a(PotionEffect effect) {
        if (this.field_70170_p == null || !this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
        }
    }

    /** onChangedPotionEffect. */
    protected void func_70695_b(PotionEffect effect, boolean reapply) {
        if (reapply && (this.field_70170_p == null || !this.field_70170_p.field_72995_K)) {
            Potion potion = effect.func_188419_a();
            potion.func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
            potion.func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
        }
    }

    /** onFinishedPotionEffect. */
    protected void func_70688_c(PotionEffect effect) {
        if (this.field_70170_p == null || !this.field_70170_p.field_72995_K) {
            effect.func_188419_a().func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
        }
    }

    /** updatePotionEffects: each effect acts and counts down; finished ones are removed. */
    protected void func_70679_bo() {
        Iterator<Potion> it = new ArrayList<Potion>(this.activePotionsMap.keySet()).iterator();
        while (it.hasNext()) {
            Potion potion = it.next();
            PotionEffect effect = this.activePotionsMap.get(potion);
            if (effect == null) {
                continue;
            }
            if (!effect.func_76455_a(this)) {
                if (this.field_70170_p == null || !this.field_70170_p.field_72995_K) {
                    this.activePotionsMap.remove(potion);
                    this.func_70688_c(effect);
                }
            }
        }
    }

    // ---------------------------------------------------------------- combat

    @Nullable
    public EntityLivingBase func_70643_av() {
        return this.revengeTarget;
    }

    public int func_142015_aE() {
        return this.revengeTimer;
    }

    public void func_70604_c(@Nullable EntityLivingBase target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    @Nullable
    public EntityLivingBase func_110144_aD() {
        return this.lastAttackedEntity;
    }

    public int func_142013_aG() {
        return this.lastAttackedEntityTime;
    }

    public void func_130011_c(Entity entity) {
        if (entity instanceof EntityLivingBase) {
            this.lastAttackedEntity = (EntityLivingBase) entity;
        } else {
            this.lastAttackedEntity = null;
        }
        this.lastAttackedEntityTime = this.field_70173_aa;
    }

    public boolean func_70685_l(Entity entity) {
        return this.field_70170_p.func_147447_a(this.func_174824_e(1.0F), entity.func_174824_e(1.0F), false, true, false) == null;
    }

    /** attackEntityFrom: hurt time, armour and effects, revenge, knockback, death. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The game starts by posting LivingAttackEvent and returns false when it is cancelled. It
        // also handles shield blocking and helmet protection against falling blocks; this stub
        // does none of these.
        if (this.func_180431_b(source)) {
            return false;
        }
        if (this.field_70170_p.field_72995_K || this.field_70170_p.hostInClientPass()) {
            return false;
        }
        this.field_70708_bq = 0;
        if (this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(MobEffects.field_76426_n)) {
            return false;
        }
        boolean fresh = true;
        if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fresh = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.field_70738_aO = 10;
            this.field_70737_aN = this.field_70738_aO;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null) {
            if (attacker instanceof EntityLivingBase) {
                this.func_70604_c((EntityLivingBase) attacker);
            }
            if (attacker instanceof EntityPlayer) {
                this.field_70718_bc = 100;
                this.field_70717_bb = (EntityPlayer) attacker;
            }
        }
        if (fresh) {
            this.func_70018_K();
            if (attacker != null) {
                double dx = attacker.field_70165_t - this.field_70165_t;
                double dz = attacker.field_70161_v - this.field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                this.func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        // The game first lets a totem of undying save the entity and plays the death sound; here a
        // dead entity goes straight to func_70645_a.
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /** damageEntity: armour, resistance and absorption, then health. */
    protected void func_70665_d(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return;
        }
        // The game posts LivingHurtEvent before armour, stopping at a non-positive result, and
        // LivingDamageEvent after absorption. It also records the hit in the combat tracker; none
        // of this happens here.
        amount = this.func_70655_b(source, amount);
        amount = this.func_70672_c(source, amount);
        float afterAbsorb = Math.max(amount - this.func_110139_bk(), 0.0F);
        this.func_110149_m(this.func_110139_bk() - (amount - afterAbsorb));
        if (afterAbsorb != 0.0F) {
            this.func_70606_j(this.func_110143_aJ() - afterAbsorb);
        }
    }

    /** applyArmorCalculations. */
    protected float func_70655_b(DamageSource source, float damage) {
        // The game also wears down the armour items by the damage at this point; here armour never
        // loses durability.
        if (source.func_76363_c()) {
            return damage;
        }
        float armor = (float) this.func_70658_aO();
        float toughness = (float) this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();
        float f = 2.0F + toughness / 4.0F;
        float f1 = Math.max(0.0F, Math.min(armor - damage / f, 20.0F));
        f1 = Math.max(armor * 0.2F, f1);
        f1 = Math.min(f1, 20.0F);
        return damage * (1.0F - f1 / 25.0F);
    }

    /** applyPotionDamageCalculations. */
    protected float func_70672_c(DamageSource source, float damage) {
        // The game returns absolute damage unchanged and reduces the rest by the protection
        // enchantments on the armour. This stub has neither step, so only resistance lowers the
        // damage.
        if (this.func_70644_a(MobEffects.field_76429_m) && source != DamageSource.field_76380_i) {
            int level = (this.func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
            damage = damage * (float) (25 - level) / 25.0F;
        }
        return Math.max(damage, 0.0F);
    }

    /** knockBack: posts LivingKnockBackEvent, then pushes away unless resisted. */
    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = ForgeHooks.onLivingKnockBack(this, attacker, strength, xRatio, zRatio);
        if (event.isCanceled()) {
            return;
        }
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            double f = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
            this.field_70159_w /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= xRatio / f * (double) strength;
            this.field_70179_y -= zRatio / f * (double) strength;
            if (this.field_70122_E) {
                this.field_70181_x /= 2.0D;
                this.field_70181_x += (double) strength;
                if (this.field_70181_x > 0.4D) {
                    this.field_70181_x = 0.4D;
                }
            }
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // The game first posts LivingFallEvent, which can cancel the fall or change the distance
        // and multiplier; that event is not posted here.
        PotionEffect jump = this.func_70660_b(MobEffects.field_76430_j);
        float reduce = jump == null ? 0.0F : (float) (jump.func_76458_c() + 1);
        int damage = (int) Math.ceil((distance - 3.0F - reduce) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    /** onDeath: posts LivingDeathEvent; on the server drops loot through LivingDropsEvent. */
    public void func_70645_a(DamageSource cause) {
        if (ForgeHooks.onLivingDeath(this, cause)) {
            return;
        }
        if (this.field_70729_aU) {
            return;
        }
        this.field_70729_aU = true;
        Entity killer = cause.func_76346_g();
        EntityLivingBase attacker = killer instanceof EntityLivingBase ? (EntityLivingBase) killer : null;
        if (attacker != null) {
            attacker.func_70074_a(this);
        }
        if (!this.field_70170_p.field_72995_K) {
            // The game takes the looting level from the killer through Forge's looting hook; here
            // it is always 0.
            int looting = 0;
            this.captureDrops = true;
            this.capturedDrops.clear();
            if (this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
                this.func_184610_a(this.field_70718_bc > 0, looting, cause);
            }
            this.captureDrops = false;
            if (!ForgeHooks.onLivingDrops(this, cause, this.capturedDrops, looting, this.field_70718_bc > 0)) {
                for (net.minecraft.entity.item.EntityItem item : this.capturedDrops) {
                    this.field_70170_p.func_72838_d(item);
                }
            }
            this.capturedDrops.clear();
        }
    }

    /** onKillEntity. */
    public void func_70074_a(EntityLivingBase killed) {
    }

    /** canDropLoot. */
    protected boolean func_146066_aG() {
        return true;
    }

    /** dropLoot: the entity's own drops. */
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        // The game also drops the equipment here, and a mob in the game uses its loot table when
        // it has one. This stub only calls func_70628_a.
        this.func_70628_a(wasRecentlyHit, lootingModifier);
    }

    /** dropFewItems. */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    /** outOfWorld: the void hurts living entities (4 a tick) until they die. */
    @Override
    protected void func_70076_C() {
        this.func_70097_a(DamageSource.field_76380_i, 4.0F);
    }

    /** onDeathUpdate: after 20 ticks dead the entity is removed. */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ == 20) {
            if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && (this.field_70718_bc > 0 || this instanceof EntityPlayer)
                    && this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot")) {
                // The game passes the amount through LivingExperienceDropEvent before splitting it
                // into orbs, and spawns death particles afterwards; neither is done here.
                int xp = this.func_70693_a(this.field_70717_bb);
                while (xp > 0) {
                    int orb = xpSplit(xp);
                    xp -= orb;
                    this.field_70170_p.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, orb));
                }
            }
            this.func_70106_y();
        }
    }

    private static int xpSplit(int xp) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
        for (int size : sizes) {
            if (xp >= size) {
                return size;
            }
        }
        return 1;
    }

    /** getExperiencePoints: the experience this entity drops when killed by the player. */
    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }

    // ---------------------------------------------------------------- equipment

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);

    public abstract void func_184201_a(EntityEquipmentSlot slot, ItemStack stack);

    public abstract Iterable<ItemStack> func_184193_aE();

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
        } else if (hand == EnumHand.OFF_HAND) {
            return this.func_184582_a(EntityEquipmentSlot.OFFHAND);
        }
        throw new IllegalArgumentException("Invalid hand " + hand);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
        } else {
            this.func_184201_a(EntityEquipmentSlot.OFFHAND, stack);
        }
    }

    public Iterable<ItemStack> func_184214_aD() {
        List<ItemStack> list = new ArrayList<ItemStack>();
        list.add(this.func_184614_ca());
        list.add(this.func_184592_cb());
        return list;
    }

    public void func_184609_a(EnumHand hand) {
        // The game also restarts a swing that is at least halfway through and sends the swing to
        // watching clients. Here a running swing restarts only while its counter is below zero.
        if (!this.field_82175_bq || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = hand;
        }
    }

    // ---------------------------------------------------------------- item use

    /** setActiveHand: starts using the item in the hand for its use duration. */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = this.func_184586_b(hand);
        // The game posts LivingEntityUseItemEvent.Start, which may change the duration, and does
        // not start on cancel or a non-positive duration. This stub uses the item's duration as
        // is, even zero.
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77973_b().func_77626_a(stack);
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr() {
        return !this.field_184627_bm.func_190926_b();
    }

    /** Host: sets the hand in use without starting to use it (used to undo a client pass). */
    protected void setActiveHandField(EnumHand hand) {
        this.activeHand = hand;
    }

    public EnumHand func_184600_cs() {
        return this.activeHand;
    }

    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    public int func_184605_cv() {
        return this.field_184628_bn;
    }

    public int func_184612_cw() {
        return this.func_184587_cr() ? this.field_184627_bm.func_77973_b().func_77626_a(this.field_184627_bm) - this.field_184628_bn : 0;
    }

    /** updateActiveHand: one tick of use; finishes the item when the count runs out. */
    protected void func_184608_ct() {
        if (!this.func_184587_cr()) {
            return;
        }
        ItemStack inHand = this.func_184586_b(this.activeHand);
        if (inHand != this.field_184627_bm) {
            this.func_184602_cy();
            return;
        }
        Item item = this.field_184627_bm.func_77973_b();
        // The game posts LivingEntityUseItemEvent.Tick before this call, which may change the
        // remaining count, and spawns eating particles near the end; neither happens here.
        item.onUsingTick(this.field_184627_bm, this, this.field_184628_bn);
        if (--this.field_184628_bn <= 0 && !this.field_70170_p.field_72995_K) {
            this.func_71036_o();
        }
    }

    /** onItemUseFinish. */
    protected void func_71036_o() {
        if (!this.field_184627_bm.func_190926_b() && this.func_184587_cr()) {
            // The game passes the result through LivingEntityUseItemEvent.Finish before putting it
            // in the hand; here the item's result is used as is.
            ItemStack result = this.field_184627_bm.func_77973_b().func_77654_b(this.field_184627_bm, this.field_70170_p, this);
            this.func_184611_a(this.activeHand, result);
            this.func_184602_cy();
        }
    }

    /** stopActiveHand: releases the item early (onPlayerStoppedUsing). */
    public void func_184597_cx() {
        if (!this.field_184627_bm.func_190926_b()) {
            // The game skips this release call when LivingEntityUseItemEvent.Stop is cancelled;
            // here it runs for any non-empty stack.
            this.field_184627_bm.func_77973_b().func_77615_a(this.field_184627_bm, this.field_70170_p, this, this.field_184628_bn);
        }
        this.func_184602_cy();
    }

    /** resetActiveHand. */
    public void func_184602_cy() {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    // ---------------------------------------------------------------- update

    /** The stacks whose attribute modifiers are on this entity, by slot. */
    private final java.util.Map<net.minecraft.inventory.EntityEquipmentSlot, ItemStack> appliedEquipment = new java.util.EnumMap<net.minecraft.inventory.EntityEquipmentSlot, ItemStack>(net.minecraft.inventory.EntityEquipmentSlot.class);

    /** As the game's onUpdate does: equipment that changed takes its old modifiers off and puts its new ones on. */
    private void updateEquipmentModifiers() {
        for (net.minecraft.inventory.EntityEquipmentSlot slot : net.minecraft.inventory.EntityEquipmentSlot.values()) {
            ItemStack before = this.appliedEquipment.containsKey(slot) ? this.appliedEquipment.get(slot) : ItemStack.field_190927_a;
            ItemStack now = this.func_184582_a(slot);
            // The game posts LivingEquipmentChangeEvent for each changed slot and reads modifiers
            // from the stack, whose tag may carry its own. This stub posts no event and asks only
            // the item.
            if (!ItemStack.func_77989_b(now, before)) {
                if (!before.func_190926_b()) {
                    this.func_110140_aT().func_111148_a(before.func_77973_b().getAttributeModifiers(slot, before));
                }
                if (!now.func_190926_b()) {
                    this.func_110140_aT().func_111147_b(now.func_77973_b().getAttributeModifiers(slot, now));
                }
                this.appliedEquipment.put(slot, now.func_77946_l());
            }
        }
    }

    /** onUpdate: LivingUpdateEvent, entity update (effects, death), then the living update. */
    @Override
    public void func_70071_h_() {
        if (ForgeHooks.onLivingUpdate(this)) {
            return;
        }
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            this.updateEquipmentModifiers();
        }
        this.func_184608_ct();
        if (this.func_184218_aH()) {
            this.field_70159_w = 0.0D;
            this.field_70181_x = 0.0D;
            this.field_70179_y = 0.0D;
        }
        this.func_70636_d();
        if (this.func_184187_bx() != null) {
            this.func_184187_bx().func_184232_k(this);
        }
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
        if (this.movedHorizontally()) {
            this.field_70761_aq = this.field_70177_z;
        }
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        }
    }

    private boolean movedHorizontally() {
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        return dx * dx + dz * dz > 0.0025D;
    }

    /** onEntityUpdate: the entity part plus hurt timers, death and potion effects. */
    @Override
    public void func_70030_z() {
        this.field_70733_aJ = 0.0F;
        super.func_70030_z();
        // The game also deals suffocation damage inside blocks and counts air down only with the
        // eyes in water, slowed by the respiration enchantment. Here air counts down whenever the
        // entity is in water.
        if (this.func_70089_S() && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (this.func_70090_H() && !this.func_70644_a(MobEffects.field_76427_o)) {
                this.func_70050_g(this.func_70086_ai() - 1);
                if (this.func_70086_ai() == -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else {
                this.func_70050_g(300);
            }
        }
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.field_70718_bc > 0) {
            --this.field_70718_bc;
        } else {
            this.field_70717_bb = null;
        }
        if (this.lastAttackedEntity != null && !this.lastAttackedEntity.func_70089_S()) {
            this.lastAttackedEntity = null;
        }
        if (this.revengeTarget != null) {
            if (!this.revengeTarget.func_70089_S()) {
                this.func_70604_c(null);
            } else if (this.field_70173_aa - this.revengeTimer > 100) {
                this.func_70604_c(null);
            }
        }
        this.func_70679_bo();
    }

    /** onLivingUpdate: AI or player input, jumping, then travel and collisions. */
    public void func_70636_d() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }
        if (Math.abs(this.field_70159_w) < 0.003D) {
            this.field_70159_w = 0.0D;
        }
        if (Math.abs(this.field_70181_x) < 0.003D) {
            this.field_70181_x = 0.0D;
        }
        if (Math.abs(this.field_70179_y) < 0.003D) {
            this.field_70179_y = 0.0D;
        }
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_191988_bg = 0.0F;
            this.field_70704_bt = 0.0F;
        } else if (this.func_70613_aW()) {
            this.func_70626_be();
        }
        if (this.field_70703_bu) {
            if (this.func_70090_H() || this.func_180799_ab()) {
                this.field_70181_x += 0.03999999910593033D;
            } else if (this.field_70122_E && this.jumpTicks == 0) {
                this.func_70664_aZ();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        this.field_70704_bt *= 0.9F;
        this.func_191986_a(this.field_70702_br, this.field_70701_bs, this.field_191988_bg);
        this.func_85033_bc();
    }

    /** isServerWorld. */
    public boolean func_70613_aW() {
        return this.field_70170_p != null && !this.field_70170_p.field_72995_K;
    }

    /** isMovementBlocked. */
    protected boolean func_70610_aX() {
        return this.func_110143_aJ() <= 0.0F;
    }

    /** updateEntityActionState: living entities without AI only turn by their random yaw velocity. */
    protected void func_70626_be() {
        this.field_70177_z += this.field_70704_bt;
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    /** jump. */
    protected void func_70664_aZ() {
        this.field_70181_x = (double) this.func_175134_bD();
        if (this.func_70644_a(MobEffects.field_76430_j)) {
            this.field_70181_x += (double) ((float) (this.func_70660_b(MobEffects.field_76430_j).func_76458_c() + 1) * 0.1F);
        }
        if (this.func_70051_ag()) {
            float f = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= (double) (MathHelper.func_76126_a(f) * 0.2F);
            this.field_70179_y += (double) (MathHelper.func_76134_b(f) * 0.2F);
        }
        this.field_70160_al = true;
    }

    public float func_70689_ay() {
        return this.landMovementFactor;
    }

    public void func_70659_e(float speed) {
        this.landMovementFactor = speed;
    }

    /** moveRelative: accelerates along the facing by the input. */
    public void func_191958_b(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = (float) Math.sqrt(f);
            if (f < 1.0F) {
                f = 1.0F;
            }
            f = friction / f;
            strafe *= f;
            up *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
            this.field_70159_w += (double) (strafe * cos - forward * sin);
            this.field_70181_x += (double) up;
            this.field_70179_y += (double) (forward * cos + strafe * sin);
        }
    }

    /** travel: walking (or swimming) with gravity and friction. */
    public void func_191986_a(float strafe, float vertical, float forward) {
        // The game moves through lava with stronger drag (0.5) than water and applies depth
        // strider in water. This stub moves through lava exactly as through water, without depth
        // strider.
        if (this.func_70090_H() || this.func_180799_ab()) {
            double y0 = this.field_70163_u;
            this.func_191958_b(strafe, vertical, forward, 0.02F);
            this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.8D;
            this.field_70181_x *= 0.8D;
            this.field_70179_y *= 0.8D;
            if (!this.func_189652_ae()) {
                this.field_70181_x -= 0.02D;
            }
            if (this.field_70123_F && y0 == this.field_70163_u) {
                this.field_70181_x = 0.30000001192092896D;
            }
            return;
        }
        // The game takes ground slipperiness from the block below; here every block acts as an
        // ordinary one (0.6). Ladders, which the game handles in this branch, are not handled
        // here.
        float slipperiness = this.field_70122_E ? 0.6F * 0.91F : 0.91F;
        float f = 0.16277136F / (slipperiness * slipperiness * slipperiness);
        float speed = this.field_70122_E ? this.func_70689_ay() * f : this.field_70747_aH;
        this.func_191958_b(strafe, vertical, forward, speed);
        if (this.func_70644_a(MobEffects.field_188424_y)) {
            this.field_70181_x += (0.05D * (double) (this.func_70660_b(MobEffects.field_188424_y).func_76458_c() + 1) - this.field_70181_x) * 0.2D;
        }
        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        if (!this.func_189652_ae() && !this.func_70644_a(MobEffects.field_188424_y)) {
            this.field_70181_x -= 0.08D;
        }
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70159_w *= (double) slipperiness;
        this.field_70179_y *= (double) slipperiness;
    }

    /** collideWithNearbyEntities. */
    protected void func_85033_bc() {
        if (this.field_70170_p == null || this.func_174813_aQ() == null) {
            return;
        }
        List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, this.func_174813_aQ());
        for (Entity entity : list) {
            if (entity != this && entity.func_70104_M()) {
                this.func_82167_n(entity);
            }
        }
    }

    /** collideWithEntity. */
    protected void func_82167_n(Entity entity) {
        entity.func_70108_f(this);
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70104_M() {
        return this.func_70089_S();
    }

    @Override
    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public float func_70079_am() {
        return this.field_70759_as;
    }

    public void func_70034_d(float yawHead) {
        this.field_70759_as = yawHead;
    }

    // ---------------------------------------------------------------- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74777_a("HurtTime", (short) this.field_70737_aN);
        compound.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        compound.func_74776_a("AbsorptionAmount", this.func_110139_bk());
        // The game takes the equipment modifiers off before saving the attributes and puts them
        // back afterwards, so its saved values leave them out. Here they are saved with the rest.
        compound.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(this.func_110140_aT()));
        if (!this.activePotionsMap.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect effect : this.activePotionsMap.values()) {
                list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            }
            compound.func_74782_a("ActiveEffects", list);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.func_110149_m(compound.func_74760_g("AbsorptionAmount"));
        if (compound.func_150297_b("Attributes", 9) && (this.field_70170_p == null || !this.field_70170_p.field_72995_K)) {
            SharedMonsterAttributes.func_151475_a(this.func_110140_aT(), compound.func_150295_c("Attributes", 10));
        }
        if (compound.func_150297_b("ActiveEffects", 9)) {
            NBTTagList list = compound.func_150295_c("ActiveEffects", 10);
            for (int i = 0; i < list.func_74745_c(); ++i) {
                PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
                if (effect != null) {
                    this.activePotionsMap.put(effect.func_188419_a(), effect);
                }
            }
        }
        if (compound.func_150297_b("Health", 99)) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70737_aN = compound.func_74765_d("HurtTime");
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
