package obvanex.util;

import java.util.Random;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.main.Ref;

/**
 * Small helpers shared across the mod.
 */
public class Utils {

	private static Logger logger;

	/**
	 * The logger is made on the first call and reused after that.
	 */
	public static Logger getLogger() {
		if(logger == null) {
			logger = LogManager.getFormatterLogger(Ref.modid);
		}
		return logger;
	}

	/**
	 * Straight-line distance between two block positions.
	 */
	public static double getDistance(BlockPos pos1, BlockPos pos2) {
		// Whole block coordinates widen to double. For example, (0,0,0) to (3,4,0) gives 5.0.
		return getDistanceDouble(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p());
	}

	public static double getDistanceDouble(double x1, double y1, double z1, double x2, double y2, double z2) {
		double dx = x1 - x2;
		double dy = y1 - y2;
		double dz = z1 - z2;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/**
	 * The loaded entity of the world with this unique id, or null when none has it.
	 */
	public static Entity getEntity(World world, UUID id) {
		// Scans every loaded entity, so the cost grows with their count. Entities that are not
		// loaded are never found.
		for(Entity entity : world.field_72996_f) {
			if(entity.func_110124_au().equals(id)) {
				return entity;
			}
		}
		return null;
	}

	private static final String[] START_PHRASES = {"Al", "Bel", "Cor", "Dun", "El", "Fal", "Gor", "Hal", "Is", "Kar", "Lor", "Mor", "Nor", "Or", "Per", "Ros", "Sil", "Tor", "Val", "Wyn"};
	private static final String[] MIDDLE_PHRASES = {"an", "ber", "dor", "el", "gan", "ith", "lan", "mar", "nov", "ran", "th", "ver"};

	/**
	 * The first part of a kingdom's name.
	 */
	public static String getRandomStartPhrase(Random random) {
		// nextInt(length) yields 0 to length minus 1, so each of the 20 phrases can come up.
		return START_PHRASES[random.nextInt(START_PHRASES.length)];
	}

	/**
	 * A part that goes between a kingdom name's start and its ending.
	 */
	public static String getRandomMiddlePhrase(Random random) {
		return MIDDLE_PHRASES[random.nextInt(MIDDLE_PHRASES.length)];
	}
}
