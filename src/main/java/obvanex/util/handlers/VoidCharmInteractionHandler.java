package obvanex.util.handlers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

import obvanex.capabilities.IEntityStorage;
import obvanex.init.SOMCapabilities;
import obvanex.items.charms.CharmOnyxVoid;

/**
 * Right-clicking a creature with a void charm mirrors the creature into the charm: its numeric
 * entity registry id and its saved NBT, which the void altar later summons from. A creature
 * already stored is replaced.
 */
public class VoidCharmInteractionHandler
{
	@SubscribeEvent
	public void onEntityInteract(PlayerInteractEvent.EntityInteract event)
	{
		ItemStack stack = event.getItemStack();
		// Only living entities pass, so items, boats, frames and similar entities are left alone.
		if (stack.func_77973_b() instanceof CharmOnyxVoid && event.getTarget() instanceof EntityLivingBase)
		{
			// Only registered creatures can be summoned again, so players and others are skipped.
			EntityEntry entry = EntityRegistry.getEntry(event.getTarget().getClass());
			if (entry != null)
			{
				// Relies on every void charm stack carrying the entity storage capability.
				IEntityStorage storage = stack.getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null);
				storage.setEntityId(GameData.getEntityRegistry().getID(entry));
				// The creature's full saved tag goes into a fresh compound. The creature itself
				// stays in the world.
				storage.setEntityData(event.getTarget().func_189511_e(new NBTTagCompound()));
				// The charm's use replaces the creature's own right-click behaviour.
				event.setCanceled(true);
			}
		}
	}
}
