// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A mob: AI task lists (field_70714_bg tasks, field_70715_bh target tasks), navigator, move, look and
 * jump helpers, attack target, equipment, persistence.
 */
public abstract class EntityLiving extends EntityLivingBase {
    public int field_70728_aV;
    public EntityAITasks field_70714_bg;
    public EntityAITasks field_70715_bh;
    protected EntityLookHelper field_70749_g;
    protected EntityMoveHelper field_70765_h;
    protected EntityJumpHelper field_70767_i;
    protected PathNavigate field_70699_by;
    private EntitySenses senses;
    private EntityLivingBase attackTarget;
    private final ItemStack[] inventoryHands = {ItemStack.field_190927_a, ItemStack.field_190927_a};
    private final ItemStack[] inventoryArmor = {ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a};
    private boolean canPickUpLoot;
    private boolean persistenceRequired;
    private boolean isLeashed;
    private boolean noAI;
    private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<PathNodeType, Float>(PathNodeType.class);

    public EntityLiving(World worldIn) {
        super(worldIn);
        this.field_70714_bg = new EntityAITasks();
        this.field_70715_bh = new EntityAITasks();
        this.field_70749_g = new EntityLookHelper(this);
        this.field_70765_h = new EntityMoveHelper(this);
        this.field_70767_i = new EntityJumpHelper(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        this.senses = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    /** initEntityAI: subclasses add their tasks. */
    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
    }

    /** createNavigator. */
    protected PathNavigate func_175447_b(World worldIn) {
        return new PathNavigateGround(this, worldIn);
    }

    public float func_184643_a(PathNodeType nodeType) {
        Float f = this.mapPathPriority.get(nodeType);
        return f == null ? nodeType.func_186289_a() : f.floatValue();
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        this.mapPathPriority.put(nodeType, Float.valueOf(priority));
    }

    public EntityLookHelper func_70671_ap() {
        return this.field_70749_g;
    }

    public EntityMoveHelper func_70605_aq() {
        return this.field_70765_h;
    }

    public EntityJumpHelper func_70683_ar() {
        return this.field_70767_i;
    }

    public PathNavigate func_70661_as() {
        return this.field_70699_by;
    }

    public EntitySenses func_70635_at() {
        return this.senses;
    }

    @Nullable
    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(@Nullable EntityLivingBase target) {
        this.attackTarget = target;
    }

    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        return cls != net.minecraft.entity.monster.EntityGhast.class;
    }

    /** getVerticalFaceSpeed. */
    public int func_70646_bf() {
        return 40;
    }

    public int func_184649_cE() {
        return 10;
    }

    /** faceEntity: turns toward the entity, limited per call. */
    public void func_70625_a(Entity target, float maxYawIncrease, float maxPitchIncrease) {
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;
        double dy;
        if (target instanceof EntityLivingBase) {
            dy = target.field_70163_u + (double) target.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
        } else {
            dy = (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D - (this.field_70163_u + (double) this.func_70047_e());
        }
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI)));
        this.field_70125_A = this.updateRotation(this.field_70125_A, pitch, maxPitchIncrease);
        this.field_70177_z = this.updateRotation(this.field_70177_z, yaw, maxYawIncrease);
    }

    private float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float f = (targetAngle - angle) % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        if (f > maxIncrease) {
            f = maxIncrease;
        }
        if (f < -maxIncrease) {
            f = -maxIncrease;
        }
        return angle + f;
    }

    @Override
    public void func_70659_e(float speed) {
        super.func_70659_e(speed);
        this.func_191989_p(speed);
    }

    public void func_191989_p(float amount) {
        this.field_191988_bg = amount;
    }

    public void func_70657_f(float amount) {
        this.field_70701_bs = amount;
    }

    public void func_184646_p(float amount) {
        this.field_70702_br = amount;
    }

    public boolean func_175446_cd() {
        return this.noAI;
    }

    public void func_94061_f(boolean disable) {
        this.noAI = disable;
    }

    /** updateEntityActionState: senses, target tasks, tasks, navigation, updateAITasks, helpers. */
    @Override
    protected final void func_70626_be() {
        // The game runs its despawn check first, which uses func_70692_ba and persistence, so no
        // mob despawns through this stub. The game also skips this whole method when AI is off, so
        // its idle counter stops, while here it still counts up.
        ++this.field_70708_bq;
        if (this.noAI) {
            return;
        }
        this.senses.func_75523_a();
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.field_70765_h.func_75641_c();
        this.field_70749_g.func_75649_a();
        this.field_70767_i.func_75661_b();
    }

    /** updateAITasks: per-tick mob logic after the task lists ran. */
    protected void func_70619_bc() {
    }

    /** canDespawn. */
    protected boolean func_70692_ba() {
        return true;
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    public boolean func_104002_bU() {
        return this.persistenceRequired;
    }

    public boolean func_110167_bD() {
        // Nothing in this stub sets the leash flag, so it stays false; in the game, attaching a
        // lead sets it.
        return this.isLeashed;
    }

    public boolean func_98052_bS() {
        return this.canPickUpLoot;
    }

    public void func_98053_h(boolean canPickup) {
        this.canPickUpLoot = canPickup;
    }

    /** processInitialInteract: the mob's own interaction. */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
        // Unlike the game, leads are not handled here. The game first unties the mob or ties it
        // with a lead in hand, and only then falls back to func_184645_a.
        if (!this.func_70089_S()) {
            return false;
        }
        return this.func_184645_a(player, hand);
    }

    /** processInteract: false when the mob does nothing with the click. */
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    @Override
    protected int func_70693_a(EntityPlayer player) {
        // The game returns a non-positive base value unchanged. For a positive one it adds 1 to 3
        // for each equipped item whose drop chance is at most 1; here equipment adds nothing.
        return this.field_70728_aV > 0 ? this.field_70728_aV : 0;
    }

        /** getDropItem: the item the mob drops on death, or null. */
    @Nullable
    protected Item func_146068_u() {
        return null;
    }

    /** dropFewItems: 0..2 (plus looting) of the drop item. */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        Item item = this.func_146068_u();
        if (item != null) {
            int count = this.field_70146_Z.nextInt(3);
            if (lootingModifier > 0) {
                count += this.field_70146_Z.nextInt(lootingModifier + 1);
            }
            for (int i = 0; i < count; ++i) {
                this.func_145779_a(item, 1);
            }
        }
    }

    /** Drops 0..max of the item, plus up to the looting level more. */
    protected void dropUpTo(Item item, int max, int lootingModifier) {
        int count = this.field_70146_Z.nextInt(max + 1);
        if (lootingModifier > 0) {
            count += this.field_70146_Z.nextInt(lootingModifier + 1);
        }
        for (int i = 0; i < count; ++i) {
            this.func_145779_a(item, 1);
        }
    }

    // ---------------------------------------------------------------- equipment

    @Override
    public Iterable<ItemStack> func_184193_aE() {
        return Arrays.asList(this.inventoryArmor);
    }

    @Override
    public Iterable<ItemStack> func_184214_aD() {
        return Arrays.asList(this.inventoryHands);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        switch (slot.func_188453_a()) {
            case HAND:
                return this.inventoryHands[slot.func_188454_b()];
            case ARMOR:
                return this.inventoryArmor[slot.func_188454_b()];
            default:
                return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        switch (slot.func_188453_a()) {
            case HAND:
                this.inventoryHands[slot.func_188454_b()] = stack;
                break;
            case ARMOR:
                this.inventoryArmor[slot.func_188454_b()] = stack;
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The game also saves the armour and hand drop chances, the lead, the left-handed flag and
        // the death loot table, none of which this stub keeps.
        super.func_70014_b(compound);
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
        NBTTagList armor = new NBTTagList();
        for (ItemStack stack : this.inventoryArmor) {
            NBTTagCompound tag = new NBTTagCompound();
            if (!stack.func_190926_b()) {
                stack.func_77955_b(tag);
            }
            armor.func_74742_a(tag);
        }
        compound.func_74782_a("ArmorItems", armor);
        NBTTagList hands = new NBTTagList();
        for (ItemStack stack : this.inventoryHands) {
            NBTTagCompound tag = new NBTTagCompound();
            if (!stack.func_190926_b()) {
                stack.func_77955_b(tag);
            }
            hands.func_74742_a(tag);
        }
        compound.func_74782_a("HandItems", hands);
        if (this.noAI) {
            compound.func_74757_a("NoAI", true);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_150297_b("CanPickUpLoot", 1)) {
            this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        }
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
        if (compound.func_150297_b("ArmorItems", 9)) {
            NBTTagList list = compound.func_150295_c("ArmorItems", 10);
            for (int i = 0; i < this.inventoryArmor.length && i < list.func_74745_c(); ++i) {
                this.inventoryArmor[i] = new ItemStack(list.func_150305_b(i));
            }
        }
        if (compound.func_150297_b("HandItems", 9)) {
            NBTTagList list = compound.func_150295_c("HandItems", 10);
            for (int i = 0; i < this.inventoryHands.length && i < list.func_74745_c(); ++i) {
                this.inventoryHands[i] = new ItemStack(list.func_150305_b(i));
            }
        }
        this.noAI = compound.func_74767_n("NoAI");
    }
}
