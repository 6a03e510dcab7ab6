/*
 * Builds one PotionType constant for each custom effect in SOMPotions. Each constant holds a
 * single PotionEffect of fixed length and takes its names from the registry name of that effect's
 * potion. The constants are created in declaration order while the class initialises, so
 * SOMPotions initialises first. Its potions must already carry registry names by then, because
 * createPotionType calls toString on that name and a missing one throws a NullPointerException. A
 * nested handler listens for the PotionType registry event.
 */
package obvanex.init;

import javax.annotation.Nullable;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Forge treats the public static fields of this class as object holders for entries in the som
 * domain and can reassign them after registration, so their values are not fixed at what the
 * initialisers below build.
 */
@GameRegistry.ObjectHolder("som")
public class SOMPotionTypes {

	@Mod.EventBusSubscriber
	public static class RegistrationHandler {
		@SubscribeEvent
		public static void registerPotionTypes(RegistryEvent.Register<PotionType> event) {
			event.getRegistry().registerAll(
					new PotionType[0]
					);
		}
		
	}
	
	/**
	 * PotionEffect durations count game ticks at 20 per second: 600 is thirty seconds, 900
	 * forty-five seconds, 1200 one minute and 3600 three minutes. Every constant goes through the
	 * one-argument overload, so its registry name is the potion's own.
	 */
	public static final PotionType DISLOCATION = createPotionType(new PotionEffect(SOMPotions.dislocation, 1200));
	public static final PotionType UNDEAD = createPotionType(new PotionEffect(SOMPotions.undead, 3600));
	public static final PotionType UNLUCKY_WIND = createPotionType(new PotionEffect(SOMPotions.unlucky_wind, 1200));
	public static final PotionType BEWILDERMENT = createPotionType(new PotionEffect(SOMPotions.bewilderment, 600));
	public static final PotionType CURSED_SINKING = createPotionType(new PotionEffect(SOMPotions.cursed_sinking, 1200));
	public static final PotionType CURSED_RISING = createPotionType(new PotionEffect(SOMPotions.cursed_rising, 1200));
	public static final PotionType CURSED_SPINNING = createPotionType(new PotionEffect(SOMPotions.cursed_spinning, 3600));
	public static final PotionType DEMONIC_POSSESSION = createPotionType(new PotionEffect(SOMPotions.demonic_possession, 1200));
	public static final PotionType FEAR = createPotionType(new PotionEffect(SOMPotions.fear, 1200));
	public static final PotionType WEAKLING = createPotionType(new PotionEffect(SOMPotions.weakling, 1200));
	public static final PotionType FROSTBITE = createPotionType(new PotionEffect(SOMPotions.frostbite, 600));
	public static final PotionType OBSCURATION = createPotionType(new PotionEffect(SOMPotions.obscuration, 600));
	/**
	 * The constant and the potion field have different names. The registry name comes from
	 * SOMPotions.confusion2, not from CONFUSION.
	 */
	public static final PotionType CONFUSION = createPotionType(new PotionEffect(SOMPotions.confusion2, 600));
	public static final PotionType PIXELATION = createPotionType(new PotionEffect(SOMPotions.pixelation, 600));
	public static final PotionType GREASY_SKIN = createPotionType(new PotionEffect(SOMPotions.greasy_skin, 1200));
	public static final PotionType SWEATY_HANDS = createPotionType(new PotionEffect(SOMPotions.sweaty_hands, 1200));
	public static final PotionType STENCH = createPotionType(new PotionEffect(SOMPotions.stench, 600));
	public static final PotionType HALLUCINATION = createPotionType(new PotionEffect(SOMPotions.hallucination, 600));
	public static final PotionType BLURRY_VISION = createPotionType(new PotionEffect(SOMPotions.blurry_vision, 600));
	public static final PotionType COLOR_BLIND = createPotionType(new PotionEffect(SOMPotions.color_blind, 600));
	public static final PotionType HAZE = createPotionType(new PotionEffect(SOMPotions.haze, 600));
	public static final PotionType DAZE = createPotionType(new PotionEffect(SOMPotions.daze, 600));
	public static final PotionType REPELLANT = createPotionType(new PotionEffect(SOMPotions.repellant, 3600));
	public static final PotionType SPINED = createPotionType(new PotionEffect(SOMPotions.spined, 1200));
	public static final PotionType POISON_THORNED = createPotionType(new PotionEffect(SOMPotions.poison_thorned, 1200));
	public static final PotionType FROGS_TONGUE = createPotionType(new PotionEffect(SOMPotions.frogs_tongue, 3600));
	public static final PotionType LUCKY_WIND = createPotionType(new PotionEffect(SOMPotions.lucky_wind, 1200));
	public static final PotionType CREEPERS_BANE = createPotionType(new PotionEffect(SOMPotions.creepers_bane, 3600));
	public static final PotionType SLOWFALL = createPotionType(new PotionEffect(SOMPotions.slowfall, 3600));
	/**
	 * The constant is spelled INDESTRUCTABLE while the potion field is indestructibility. Names
	 * are copied from the potion, so the type's registry name follows the potion and not this
	 * constant.
	 */
	public static final PotionType INDESTRUCTABLE = createPotionType(new PotionEffect(SOMPotions.indestructibility, 600));
	public static final PotionType MANA_REGEN = createPotionType(new PotionEffect(SOMPotions.mana_regen, 900));
	public static final PotionType MANA = createPotionType(new PotionEffect(SOMPotions.mana, 900));
	public static final PotionType FLIGHT = createPotionType(new PotionEffect(SOMPotions.flight, 900));
	public static final PotionType SPIDER = createPotionType(new PotionEffect(SOMPotions.spider, 900));
	
	/**
	 * These four wrap the potions that SOMPotions builds as PotionFatalPoison, and each lasts 3600
	 * ticks, three minutes.
	 */
	public static final PotionType CERTAIN_DEATH = createPotionType(new PotionEffect(SOMPotions.certain_death, 3600));
	public static final PotionType SNAKE_POISON = createPotionType(new PotionEffect(SOMPotions.snake_poison, 3600));
	public static final PotionType BASILISK_VENOM = createPotionType(new PotionEffect(SOMPotions.basilisk_venom, 3600));
	public static final PotionType PUFFER_TOXIN = createPotionType(new PotionEffect(SOMPotions.puffer_toxin, 3600));
	
	@SuppressWarnings("deprecation")
	private static PotionType createPotionType(PotionEffect potionEffect) {
		// Passing null selects the branch in the two-argument overload that reuses the potion's
		// registry name unchanged.
		return createPotionType(potionEffect, null);
	}
	
	@SuppressWarnings("deprecation")
	private static PotionType createPotionType(PotionEffect potionEffect, @Nullable String namePrefix) {
		// func_188419_a() supplies the object whose registry name seeds both the registry name and
		// the name string built below.
		ResourceLocation potionName = potionEffect.func_188419_a().getRegistryName();
		ResourceLocation potionTypeName;
		
		// With a prefix, the new location keeps potionName.func_110624_b() and puts the prefix in
		// front of potionName.func_110623_a(), so prefixed variants of one potion stay apart in
		// the registry.
		if (namePrefix != null) {
			potionTypeName = new ResourceLocation(potionName.func_110624_b(), namePrefix + potionName.func_110623_a());
		} else {
			potionTypeName = potionName;
		}
		
		// The string given to PotionType is always potionName.toString(), even when a prefix is
		// set. A prefixed variant therefore shares that string with the plain type and differs
		// only in registry name. The single effect is wrapped in a one-element array.
		return new PotionType(potionName.toString(), new PotionEffect[] { potionEffect }).setRegistryName(potionTypeName);
	}
	
	private static PotionType createPotionTypeMultiEffect(String name, PotionEffect[] potionEffect, @Nullable String namePrefix) {
		ResourceLocation potionTypeName;
		
		if (namePrefix != null) {
			potionTypeName = new ResourceLocation("som", namePrefix + name);
		} else {
			potionTypeName = new ResourceLocation("som", name);
		}
		
		return new PotionType(name, potionEffect).setRegistryName(potionTypeName);
	}

}
