/*
 * Creates one sound event per name under the mod's namespace, registers each with Forge's sound
 * registry and keeps it in a public static field for the rest of the mod to play. The fields stay
 * null until init() has run, so init() must be called before any of them is read. registerSound
 * does the work for one name, and init only pairs each field with its name.
 */
package obvanex.util.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.main.Ref;

/**
 * The mod's own sound events, made and registered by init().
 */
public class SOMSoundHandler {

	/**
	 * Each field holds the event made from the lower-case form of its own name, for example
	 * SUMMON_ENDER_DRAGON from summon_ender_dragon. A new sound needs both a field here and a line
	 * in init().
	 */
	public static SoundEvent SUMMON_BAT;
	public static SoundEvent SUMMON_BLAZE;
	public static SoundEvent SUMMON_CAT;
	public static SoundEvent SUMMON_CHICKEN;
	public static SoundEvent SUMMON_COW;
	public static SoundEvent SUMMON_CREEPER;
	public static SoundEvent SUMMON_ENDERMAN;
	public static SoundEvent SUMMON_ENDER_DRAGON;
	public static SoundEvent SUMMON_FROG;
	public static SoundEvent SUMMON_GHAST;
	public static SoundEvent SUMMON_GUARDIAN;
	public static SoundEvent SUMMON_HORSE;
	public static SoundEvent SUMMON_IRON_GOLEM;
	public static SoundEvent SUMMON_MAGMA_CUBE;
	public static SoundEvent SUMMON_PIG;
	public static SoundEvent SUMMON_RABBIT;
	public static SoundEvent SUMMON_SHEEP;
	public static SoundEvent SUMMON_SILVERFISH;
	public static SoundEvent SUMMON_SKELETON;
	public static SoundEvent SUMMON_SLIME;
	public static SoundEvent SUMMON_SPIDER;
	public static SoundEvent SUMMON_VILLAGER;
	public static SoundEvent SUMMON_WITHER;
	public static SoundEvent SUMMON_WOLF;
	public static SoundEvent SUMMON_ZOMBIE;
	public static SoundEvent SUMMON_ZOMBIE_PIGMAN;
	public static SoundEvent VASE_CRACK;
	public static SoundEvent VASE_SHATTER;
	public static SoundEvent VOID;
	public static SoundEvent VOID_WHOOSH;
	public static SoundEvent VOID_WIND;

	/**
	 * Assigns the fields in the order they are declared; a field left out here stays null.
	 */
	public static void init() {
		SUMMON_BAT = registerSound("summon_bat");
		SUMMON_BLAZE = registerSound("summon_blaze");
		SUMMON_CAT = registerSound("summon_cat");
		SUMMON_CHICKEN = registerSound("summon_chicken");
		SUMMON_COW = registerSound("summon_cow");
		SUMMON_CREEPER = registerSound("summon_creeper");
		SUMMON_ENDERMAN = registerSound("summon_enderman");
		SUMMON_ENDER_DRAGON = registerSound("summon_ender_dragon");
		SUMMON_FROG = registerSound("summon_frog");
		SUMMON_GHAST = registerSound("summon_ghast");
		SUMMON_GUARDIAN = registerSound("summon_guardian");
		SUMMON_HORSE = registerSound("summon_horse");
		SUMMON_IRON_GOLEM = registerSound("summon_iron_golem");
		SUMMON_MAGMA_CUBE = registerSound("summon_magma_cube");
		SUMMON_PIG = registerSound("summon_pig");
		SUMMON_RABBIT = registerSound("summon_rabbit");
		SUMMON_SHEEP = registerSound("summon_sheep");
		SUMMON_SILVERFISH = registerSound("summon_silverfish");
		SUMMON_SKELETON = registerSound("summon_skeleton");
		SUMMON_SLIME = registerSound("summon_slime");
		SUMMON_SPIDER = registerSound("summon_spider");
		SUMMON_VILLAGER = registerSound("summon_villager");
		SUMMON_WITHER = registerSound("summon_wither");
		SUMMON_WOLF = registerSound("summon_wolf");
		SUMMON_ZOMBIE = registerSound("summon_zombie");
		SUMMON_ZOMBIE_PIGMAN = registerSound("summon_zombie_pigman");
		VASE_CRACK = registerSound("vase_crack");
		VASE_SHATTER = registerSound("vase_shatter");
		VOID = registerSound("void");
		VOID_WHOOSH = registerSound("void_whoosh");
		VOID_WIND = registerSound("void_wind");
	}

	private static SoundEvent registerSound(String name) {
		// The name becomes the path and the mod id the namespace, so vase_crack is found as the
		// mod id, a colon, then vase_crack.
		ResourceLocation location = new ResourceLocation(Ref.modid, name);
		SoundEvent event = new SoundEvent(location);
		// The registry keys entries by their registry name, so it is set before register() is
		// called.
		event.setRegistryName(location);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}
}
