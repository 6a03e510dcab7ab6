/*
 * Registers every mod entity with Forge so it can spawn, save and sync between server and clients.
 * Each entry goes through one of two private overloads that build a "som:"-namespaced resource
 * name and pass a mod-local numeric id, a tracking range, an update interval of 1 and velocity
 * syncing on. Living creatures use the six-argument overload, which also sets the two spawn-egg
 * colours; projectiles, the cocoon, the tadpole and the noble tree use the four-argument one and
 * get no egg.
 */
package obvanex.init;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import obvanex.entity.EntityDemon;
import obvanex.entity.EntityDryad;
import obvanex.entity.EntityFrog;
import obvanex.entity.EntityHuman;
import obvanex.entity.EntityNobleTree;
import obvanex.entity.EntityPhoenix;
import obvanex.entity.EntityTadpole;
import obvanex.entity.EntityTarantula;
import obvanex.entity.EntityUnicorn;
import obvanex.entity.EntityWebbedCocoon;
import obvanex.entity.projectile.EntityCloud;
import obvanex.entity.projectile.EntityJumpingCactus;
import obvanex.entity.projectile.EntityMagicCircleAlarm;
import obvanex.entity.projectile.EntityMagicCircleShriek;
import obvanex.entity.projectile.EntityMagicCircleWhispers;
import obvanex.entity.projectile.EntityPotionShot;
import obvanex.entity.projectile.EntitySpellShotCactus;
import obvanex.entity.projectile.EntitySpellShotIceShell;
import obvanex.entity.projectile.EntitySpellShotNightshade;
import obvanex.entity.projectile.EntitySpellShotPollenCloud;
import obvanex.entity.projectile.EntityThornRing;
import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.entity.projectile.EntityWebProjectile;
import obvanex.entity.projectile.EntityWisp;
import obvanex.main.MainRegistry;

public class SOMEntities {

	/**
	 * Ids must be unique within this mod but need not be in order or contiguous, so 198 appearing
	 * after 202 is harmless; reusing an id would make two entities clash.
	 */
	public static void registerEntities() {
		// The last two numbers are packed RGB ints for the spawn egg's base and spot colours.
		registerEntity("som_frog", EntityFrog.class, 135, 50, 4932905, 11249034);
		registerEntity("som_tadpole", EntityTadpole.class, 136, 50);
		registerEntity("som_noble_tree", EntityNobleTree.class, 149, 50);
		registerEntity("som_dryad", EntityDryad.class, 142, 50, 10734969, 5794117);
		registerEntity("som_phoenix", EntityPhoenix.class, 141, 50, 16372296, 15360531);
		// A range of 70 rather than 50 keeps the tarantula tracked by clients from farther away
		// than every other entity here.
		registerEntity("som_tarantula", EntityTarantula.class, 150, 70, 6700594, 3673867);
		registerEntity("som_demon", EntityDemon.class, 166, 50, 3609361, 15185730);
		registerEntity("som_unicorn", EntityUnicorn.class, 140, 50, 16119807, 12763857);
		
		registerEntity("som_jumping_cactus", EntityJumpingCactus.class, 190, 50);
		registerEntity("som_web_projectile", EntityWebProjectile.class, 194, 50);
		registerEntity("som_potion", EntityThrowablePotion.class, 192, 50);
		registerEntity("som_cocoon", EntityWebbedCocoon.class, 193, 50);
		registerEntity("som_wisp", EntityWisp.class, 195, 50);
		registerEntity("som_cloud", EntityCloud.class, 196, 50);
		registerEntity("som_potion_shot", EntityPotionShot.class, 197, 50);
		registerEntity("som_ice_shell_spell", EntitySpellShotIceShell.class, 199, 50);
		registerEntity("som_pollen_cloud_spell", EntitySpellShotPollenCloud.class, 200, 50);
		registerEntity("som_cactus_spell", EntitySpellShotCactus.class, 201, 50);
		registerEntity("som_nightshade_spell", EntitySpellShotNightshade.class, 202, 50);
		registerEntity("som_thorn_ring", EntityThornRing.class, 198, 50);
		
		registerEntity("som_human", EntityHuman.class, 132, 50, 12369084, 10592673);
		
		registerEntity("som_circle_whispers", EntityMagicCircleWhispers.class, 203, 50);
		registerEntity("som_circle_shriek", EntityMagicCircleShriek.class, 204, 50);
		registerEntity("som_circle_alarm", EntityMagicCircleAlarm.class, 205, 50);
	}
	
	/**
	 * Builds the key as "som:" plus name, so "som_frog" becomes som:som_frog, and reuses the same
	 * name as the entity's registry name.
	 */
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range, int color1, int color2) {
		EntityRegistry.registerModEntity(new ResourceLocation("som:" + name), entity, name, id, MainRegistry.instance, range, 1, true, color1, color2);
	}
	/**
	 * Same registration without colours, so no spawn egg is created for these entities.
	 */
	private static void registerEntity(String name, Class<? extends Entity> entity, int id, int range) {
		EntityRegistry.registerModEntity(new ResourceLocation("som:" + name), entity, name, id, MainRegistry.instance, range, 1, true);
	}
}
