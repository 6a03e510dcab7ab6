// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/** What caused a piece of damage: a type name and flags the damage handling reads. */
public class DamageSource {
    /** onFire */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    /** lava */
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    /** outOfWorld */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    /** starve */
    public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
    /** fall */
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    /** lightningBolt */
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    /** drown */
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    /** cactus */
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    /** generic */
    public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    /** magic */
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    /** wither */
    public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

    /** damageType */
    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean damageIsAbsolute;
    private boolean fireDamage;
    private boolean magicDamage;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** causeMobDamage(mob) */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    /** causePlayerDamage(player) */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** causeIndirectMagicDamage(source, indirectEntity): magic dealt by source on behalf of indirectEntity. */
    public static DamageSource func_76354_b(Entity source, Entity indirectEntity) {
        return new EntityDamageSourceIndirect("indirectMagic", source, indirectEntity).func_76348_h().func_82726_p();
    }

    /** getDamageType() */
    public String func_76355_l() {
        return field_76373_n;
    }

    /** getImmediateSource(): the entity that dealt the damage directly (none for plain sources). */
    public Entity func_76364_f() {
        return null;
    }

    /** getTrueSource(): the entity responsible for the damage (none for plain sources). */
    public Entity func_76346_g() {
        return null;
    }

    /** isUnblockable(): armor does not reduce this damage. */
    public boolean func_76363_c() {
        return isUnblockable;
    }

    /** setDamageBypassesArmor() */
    protected DamageSource func_76348_h() {
        // Sets only the armor flag; in the game this also zeroes the exhaustion the damage adds,
        // which this stub does not track.
        this.isUnblockable = true;
        return this;
    }

    /** canHarmInCreative() */
    public boolean func_76357_e() {
        return isDamageAllowedInCreativeMode;
    }

    /** setDamageAllowedInCreativeMode() */
    protected DamageSource func_76359_i() {
        this.isDamageAllowedInCreativeMode = true;
        return this;
    }

    /** isDamageAbsolute(): potion resistance and enchantments do not reduce this damage. */
    public boolean func_151517_h() {
        return damageIsAbsolute;
    }

    /** setDamageIsAbsolute() */
    protected DamageSource func_151518_m() {
        this.damageIsAbsolute = true;
        return this;
    }

    /** isFireDamage() */
    public boolean func_76347_k() {
        return fireDamage;
    }

    /** setFireDamage() */
    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    /** isMagicDamage() */
    public boolean func_82776_i() {
        return magicDamage;
    }

    /** setMagicDamage() */
    public DamageSource func_82726_p() {
        this.magicDamage = true;
        return this;
    }

    @Override
    public String toString() {
        return "DamageSource(" + field_76373_n + ")";
    }
}
