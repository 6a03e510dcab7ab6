package obvanex.client;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only effects that last a few ticks. An electric entity (the caster of an electrocute
 * spell) throws sparks along its look for ELECTRIC_TICKS client ticks.
 */
@SideOnly(Side.CLIENT)
public class ClientEffectEvents {
	public static final int ELECTRIC_TICKS = 10;
	/**
	 * Keyed by entity, so the same entity never has two countdowns at once.
	 */
	private static final Map<Entity, Integer> ELECTRIC_ENTITIES = new HashMap<Entity, Integer>();

	/**
	 * Starts (or restarts) the sparks on the entity; an entity the client does not know (null) is
	 * skipped.
	 */
	public static void addElectricEntity(Entity entity) {
		if (entity != null) {
			// A repeat call resets the count to ELECTRIC_TICKS and does not add to it.
			ELECTRIC_ENTITIES.put(entity, ELECTRIC_TICKS);
		}
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// The event fires at both START and END; only END is handled, so each tick counts once.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		// The iterator lets entries be removed while looping.
		Iterator<Map.Entry<Entity, Integer>> it = ELECTRIC_ENTITIES.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Entity, Integer> entry = it.next();
			Entity entity = entry.getKey();
			// One spark per block along the look, out to the spell's range of 10.
			Vec3d look = entity.func_70040_Z();
			double eyeY = entity.field_70163_u + entity.field_70131_O * 0.66F;
			// Sparks are drawn before the count drops, so an entity gets sparks on exactly
			// ELECTRIC_TICKS ticks, 10 by default.
			for (int i = 1; i <= 10; i++) {
				entity.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, entity.field_70165_t + look.field_72450_a * i, eyeY + look.field_72448_b * i, entity.field_70161_v + look.field_72449_c * i, 0.0D, 0.0D, 0.0D);
			}
			int ticks = entry.getValue() - 1;
			// A dead entity still gets this last burst before it is removed.
			if (ticks <= 0 || !entity.func_70089_S()) {
				it.remove();
			} else {
				entry.setValue(ticks);
			}
		}
	}
}
