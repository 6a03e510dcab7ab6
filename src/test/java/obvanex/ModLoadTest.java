/*
 * Loads the mod once and checks its registrations end to end. Blocks, items, potions and "som"
 * entities must be in the Forge registries. Static capability fields must have been injected. The
 * network channel and a client-side mana packet handler must exist. The server must know nine
 * distinct command names. A second test runs the chant command with no word after it.
 */
package obvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.command.ICommand;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMEntities;
import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateMana;

public class ModLoadTest extends ModTest {

	@Test
	public void theModLoadsIntoTheRegistries() throws Exception {
		for (Block block : SOMBlocks.BLOCKS) {
			assertTrue(block.getRegistryName().toString(), ForgeRegistries.BLOCKS.containsValue(block));
			if (block instanceof ITileEntityProvider) {
				// A block that provides tile entities must create one for meta 0 in the test
				// world.
				assertNotNull(block.getRegistryName().toString(), ((ITileEntityProvider) block).func_149915_a(world, 0));
			}
		}
		for (Item item : SOMItems.ITEMS) {
			assertTrue(item.getRegistryName().toString(), ForgeRegistries.ITEMS.containsValue(item));
		}
		assertTrue(SOMPotions.POTIONS.size() > 30);
		for (Potion potion : SOMPotions.POTIONS) {
			assertTrue(ForgeRegistries.POTIONS.containsValue(potion));
		}
		int entities = 0;
		for (net.minecraftforge.fml.common.registry.EntityEntry entry : ForgeRegistries.ENTITIES.getValues()) {
			// Entities are counted by the "som" namespace of their registry name, because the
			// shared registry also holds every other entity.
			if (entry.getRegistryName().func_110624_b().equals("som")) entities++;
		}
		assertTrue("mod entities: " + entities, entities > 20);

		for (Class<?> cls : game.modClasses()) {
			for (Field field : cls.getDeclaredFields()) {
				// Only static fields that carry the inject annotation and have the Capability type
				// are checked. A null value there means no capability was injected into that
				// field.
				if (field.isAnnotationPresent(CapabilityInject.class) && field.getType() == Capability.class && Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					// The field is static, so get takes null as its instance.
					assertNotNull(cls.getName() + "." + field.getName(), field.get(null));
				}
			}
		}

		assertEquals("som", PacketHandler.INSTANCE.getChannelName());
		assertTrue(PacketHandler.INSTANCE.hasHandler(PacketUpdateMana.class, Side.CLIENT));

		java.util.Set<String> names = new java.util.HashSet<String>();
		for (ICommand command : game.server().getCommands()) names.add(command.func_71517_b());
		// The names go into a set, so a command name registered twice counts only once. Exactly 9
		// distinct names are expected.
		assertEquals(9, names.size());
		assertTrue(names.toString(), names.contains("chant"));
	}

	@Test
	public void aCommandWithNoWordRepliesInvalidArgument() {
		// Run with no word after it, chant's first chat reply must be "Invalid argument".
		assertEquals("Invalid argument", type("/chant").get(0));
	}
}
