/*
 * Tracks a casting state for spell-using mobs, where spellTicks counts down once per server AI
 * update. The active spell type is held in a field on the server and mirrored as a byte in the
 * data manager for clients. isCasting and getSpellType each read from the source their side can
 * see. The inner casting task keeps the mob still and facing its target while ticks remain, and
 * resets the spell to NONE when it ends. Subclasses supply the level.
 */
package obvanex.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * A mob that casts spells through EntityAIUseSpell tasks. While spellTicks is above zero it is
 * casting; the spell type is synced to the client through the data manager.
 */
public abstract class EntityMagician extends EntityMob {

    /**
     * Byte default 0 is the id of NONE, so clients read no spell until the server sets one.
     */
    private static final DataParameter<Byte> SPELL = EntityDataManager.func_187226_a(EntityMagician.class, DataSerializers.field_187191_a);
    protected int spellTicks;
    /**
     * Unlike spellTicks this is not saved to NBT, so after a reload it is NONE until a new spell
     * is set.
     */
    private EnumSpellType activeSpell = EnumSpellType.NONE;

    public EntityMagician(World worldIn) {
        super(worldIn);
    }

    /**
     * The spell level; the spell tasks scale their times and strength with it.
     */
    public abstract int getLevel();

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPELL, Byte.valueOf((byte) 0));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.spellTicks = compound.func_74762_e("SpellTicks");
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("SpellTicks", this.spellTicks);
    }

    /**
     * The client only knows the synced spell type, the server counts the ticks.
     */
    public boolean isCasting() {
        if (this.field_70170_p.field_72995_K) {
            return ((Byte) this.field_70180_af.func_187225_a(SPELL)).byteValue() > 0;
        } else {
            return this.spellTicks > 0;
        }
    }

    public void setSpellTicks(int ticks) {
        this.spellTicks = ticks;
    }

    public void setSpellType(EnumSpellType spellType) {
        this.activeSpell = spellType;
        this.field_70180_af.func_187227_b(SPELL, Byte.valueOf((byte) spellType.getId()));
    }

    public EnumSpellType getSpellType() {
        return !this.field_70170_p.field_72995_K ? this.activeSpell : EnumSpellType.getFromId(((Byte) this.field_70180_af.func_187225_a(SPELL)).byteValue());
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (this.spellTicks > 0) {
            // Stops at zero. This AI update runs only on the server, so client copies of
            // spellTicks do not count down here.
            --this.spellTicks;
        }
    }

    public static enum EnumSpellType {
        NONE(0),
        BLINDING(1),
        GROW_CACTUS(2),
        GROW_FLOWERS(3),
        GROW_THORNS(4),
        GROW_TREE(5),
        HALLUCINATION(6),
        LIGHTNING(7),
        SHOOT_CACTUS(8),
        SPLASH(9),
        STENCH(10),
        SUMMON_MINIONS(11),
        THORNS(12);

        private final int id;

        private EnumSpellType(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Linear search by id; any unknown byte, such as 13, gives NONE.
         */
        public static EnumSpellType getFromId(int id) {
            for (EnumSpellType type : values()) {
                if (type.id == id) return type;
            }
            return NONE;
        }
    }

    /**
     * Keeps the magician still and looking at its target while a spell is being cast, and clears
     * the spell type once the cast is over.
     */
    public class AICastingApell extends EntityAIBase {

        public AICastingApell() {
            // Mutex bits 3 cover movement and looking, so tasks that need either, such as
            // wandering and idle looking, are held off while this runs.
            this.func_75248_a(3);
        }

        @Override
        public boolean func_75250_a() {
            return EntityMagician.this.spellTicks > 0;
        }

        @Override
        public void func_75249_e() {
            super.func_75249_e();
            // Clears the current path once at the start so the mob halts where it is.
            EntityMagician.this.field_70699_by.func_75499_g();
        }

        @Override
        public void func_75251_c() {
            super.func_75251_c();
            // Runs when spellTicks reaches zero and the task stops, which clears the synced spell
            // on clients.
            EntityMagician.this.setSpellType(EnumSpellType.NONE);
        }

        @Override
        public void func_75246_d() {
            EntityLivingBase target = EntityMagician.this.func_70638_az();
            if (target != null) {
                EntityMagician.this.func_70671_ap().func_75651_a(target, (float) EntityMagician.this.func_184649_cE(), (float) EntityMagician.this.func_70646_bf());
            }
        }
    }
}
