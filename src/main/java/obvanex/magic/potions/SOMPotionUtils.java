package obvanex.magic.potions;

import java.util.List;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.translation.I18n;

/**
 * Helpers for the mod's potion items, whose effects live in capabilities rather than in the
 * vanilla potion NBT.
 */
public class SOMPotionUtils {

	/**
	 * Adds one line per effect, such as "Frostbite II (0:22)", for a duration scaled by
	 * durationFactor. An empty list gives the single line "No Effects".
	 */
	public static void addPotionTooltip(List<PotionEffect> effects, List<String> lores, float durationFactor) {
		if (effects.isEmpty()) {
			lores.add(I18n.func_74838_a("effect.none").trim());
			return;
		}

		for (PotionEffect effect : effects) {
			String line = I18n.func_74838_a(effect.func_76453_d()).trim();

			// Amplifier 0 shows no numeral; amplifier 1 uses "potion.potency.1".
			if (effect.func_76458_c() > 0) {
				line = line + " " + I18n.func_74838_a("potion.potency." + effect.func_76458_c()).trim();
			}

			// Instant effects have no time to show.
			if (!effect.func_188419_a().func_76403_b()) {
				// Example: 440 ticks at factor 1 is 22 seconds, shown as "0:22". The cast to int
				// drops the fraction before the division.
				int seconds = (int) (effect.func_76459_b() * durationFactor) / 20;
				line = line + " (" + seconds / 60 + ":" + String.format("%02d", seconds % 60) + ")";
			}

			lores.add(line);
		}
	}
}
