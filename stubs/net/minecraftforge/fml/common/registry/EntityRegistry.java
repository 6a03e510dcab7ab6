// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class EntityRegistry {
    private static final EntityRegistry INSTANCE = new EntityRegistry();

    /** mod id -> (mod-specific network id -> entry), as FML keeps entity registrations per mod. */
    private final Map<String, Map<Integer, EntityEntry>> modIds = new HashMap<String, Map<Integer, EntityEntry>>();
    /** entity class -> tracking range in blocks given at registration. */
    private final Map<Class<? extends Entity>, Integer> trackingRanges = new HashMap<Class<? extends Entity>, Integer>();

    public static EntityRegistry instance() {
        return INSTANCE;
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // This stub drops updateFrequency and sendsVelocityUpdates. Forge keeps them with the
        // entity's registration for network tracking.
        INSTANCE.doRegistration(registryName, entityClass, entityName, id, mod, trackingRange);
    }

    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
        EntityEntry entry = INSTANCE.doRegistration(registryName, entityClass, entityName, id, mod, trackingRange);
        if (entry.getEntityClass() == entityClass && entry.getRegistryName().equals(registryName)) {
            entry.setEggColours(eggPrimary, eggSecondary);
        }
    }

    private EntityEntry doRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange) {
        EntityEntry existing = getEntry(entityClass);
        if (existing != null) {
            System.out.println("[FML] The mod " + registryName.func_110624_b() + " tried to register the entity class "
                    + entityClass.getName() + " which was already registered; ignored");
            return existing;
        }
        EntityEntry entry = new EntityEntry(entityClass, entityName);
        entry.setRegistryName(registryName);
        ForgeRegistries.ENTITIES.register(entry);
        // The mod id here is the registry name's namespace, and the mod argument is never read.
        // Forge instead takes the mod id from the container it finds for the mod object.
        String modId = registryName.func_110624_b();
        Map<Integer, EntityEntry> ids = modIds.get(modId);
        if (ids == null) {
            ids = new HashMap<Integer, EntityEntry>();
            modIds.put(modId, ids);
        }
        if (!ids.containsKey(id)) {
            ids.put(id, entry);
        }
        trackingRanges.put(entityClass, trackingRange);
        return entry;
    }

    /** The registered entry whose class is exactly entityClass, or null. */
    @Nullable
    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues()) {
            if (entry.getEntityClass() == entityClass) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Host: how far (blocks, along x and z) players track entities of this class: the range given
     * at registration, else the game's own ranges (players 512, items and projectiles 64, others 80).
     */
    public int trackingRange(Class<? extends Entity> entityClass) {
        Integer range = trackingRanges.get(entityClass);
        if (range != null) {
            return range;
        }
        if (net.minecraft.entity.player.EntityPlayer.class.isAssignableFrom(entityClass)) {
            return 512;
        }
        if (net.minecraft.entity.item.EntityItem.class.isAssignableFrom(entityClass)
                || net.minecraft.entity.IProjectile.class.isAssignableFrom(entityClass)) {
            return 64;
        }
        return 80;
    }

    /** The game's own entity types, registered under "minecraft:" when the registry is made. */
    static void registerVanillaEntities(IForgeRegistry<EntityEntry> registry) {
        // The game registers more entity types than this list, for example arrows, minecarts and
        // the ender crystal. For those classes getEntry gives null in this stub, where the game
        // would have an entry.
        Object[][] vanilla = {
            {net.minecraft.entity.item.EntityItem.class, "item"},
            {net.minecraft.entity.item.EntityXPOrb.class, "xp_orb"},
            {net.minecraft.entity.item.EntityItemFrame.class, "item_frame"},
            {net.minecraft.entity.projectile.EntitySmallFireball.class, "small_fireball"},
            {net.minecraft.entity.projectile.EntityPotion.class, "potion"},
            {net.minecraft.entity.projectile.EntityShulkerBullet.class, "shulker_bullet"},
            {net.minecraft.entity.item.EntityBoat.class, "boat"},
            {net.minecraft.entity.monster.EntityCreeper.class, "creeper"},
            {net.minecraft.entity.monster.EntitySkeleton.class, "skeleton"},
            {net.minecraft.entity.monster.EntityWitherSkeleton.class, "wither_skeleton"},
            {net.minecraft.entity.monster.EntityStray.class, "stray"},
            {net.minecraft.entity.monster.EntitySpider.class, "spider"},
            {net.minecraft.entity.monster.EntityZombie.class, "zombie"},
            {net.minecraft.entity.monster.EntityHusk.class, "husk"},
            {net.minecraft.entity.monster.EntityZombieVillager.class, "zombie_villager"},
            {net.minecraft.entity.monster.EntitySlime.class, "slime"},
            {net.minecraft.entity.monster.EntityGhast.class, "ghast"},
            {net.minecraft.entity.monster.EntityPigZombie.class, "zombie_pigman"},
            {net.minecraft.entity.monster.EntityEnderman.class, "enderman"},
            {net.minecraft.entity.monster.EntitySilverfish.class, "silverfish"},
            {net.minecraft.entity.monster.EntityBlaze.class, "blaze"},
            {net.minecraft.entity.monster.EntityMagmaCube.class, "magma_cube"},
            {net.minecraft.entity.boss.EntityDragon.class, "ender_dragon"},
            {net.minecraft.entity.boss.EntityWither.class, "wither"},
            {net.minecraft.entity.passive.EntityBat.class, "bat"},
            {net.minecraft.entity.monster.EntityWitch.class, "witch"},
            {net.minecraft.entity.monster.EntityGuardian.class, "guardian"},
            {net.minecraft.entity.monster.EntityVindicator.class, "vindication_illager"},
            {net.minecraft.entity.monster.EntityVex.class, "vex"},
            {net.minecraft.entity.passive.EntityPig.class, "pig"},
            {net.minecraft.entity.passive.EntitySheep.class, "sheep"},
            {net.minecraft.entity.passive.EntityCow.class, "cow"},
            {net.minecraft.entity.passive.EntityChicken.class, "chicken"},
            {net.minecraft.entity.passive.EntitySquid.class, "squid"},
            {net.minecraft.entity.passive.EntityWolf.class, "wolf"},
            {net.minecraft.entity.passive.EntityOcelot.class, "ocelot"},
            {net.minecraft.entity.monster.EntityIronGolem.class, "villager_golem"},
            {net.minecraft.entity.passive.EntityHorse.class, "horse"},
            {net.minecraft.entity.passive.EntityRabbit.class, "rabbit"},
            {net.minecraft.entity.monster.EntityPolarBear.class, "polar_bear"},
            {net.minecraft.entity.passive.EntityLlama.class, "llama"},
            {net.minecraft.entity.passive.EntityParrot.class, "parrot"},
            {net.minecraft.entity.passive.EntityVillager.class, "villager"},
        };
        for (Object[] row : vanilla) {
            @SuppressWarnings("unchecked")
            Class<? extends Entity> cls = (Class<? extends Entity>) row[0];
            String name = (String) row[1];
            EntityEntry entry = new EntityEntry(cls, name);
            entry.setRegistryName(new ResourceLocation("minecraft", name));
            registry.register(entry);
        }
    }
}
