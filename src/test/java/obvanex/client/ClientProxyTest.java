/*
 * Checks the mod's client-side setup in a running game. One test checks that every "som" entity
 * has a render, every IHasModel item and block has a model, five tile classes have tile renderers,
 * and the spell-ring key is bound. A second test checks that the pitcher plant and the cactus
 * spell produce only their own particle types. A third test opens each GuiHandler id through
 * open() and checks that the server container class, the client screen class and their slot counts
 * agree. The @After hook clears the client screen and returns the shared player to (0.5, 64, 0.5),
 * so the tests do not depend on their order.
 */
package obvanex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.client.particles.ParticleFly;
import obvanex.client.particles.ParticleLeaf;
import obvanex.containers.ContainerCauldron;
import obvanex.containers.ContainerCharmingTable;
import obvanex.containers.ContainerHoldingCharm;
import obvanex.containers.ContainerIntelligent;
import obvanex.containers.ContainerMortNPest;
import obvanex.containers.ContainerPodium;
import obvanex.containers.ContainerPotionBag;
import obvanex.containers.ContainerVoidAltar;
import obvanex.guis.GuiCauldron;
import obvanex.guis.GuiCharmingTable;
import obvanex.guis.GuiEntityIntelligent;
import obvanex.guis.GuiHoldingCharm;
import obvanex.guis.GuiMortNPest;
import obvanex.guis.GuiPodium;
import obvanex.guis.GuiPotionBag;
import obvanex.guis.GuiVoidAltar;
import obvanex.init.SOMBlocks;
import obvanex.main.MainRegistry;
import obvanex.proxy.ClientProxy;
import obvanex.tileentity.TileCharmingTable;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileDynamicWeb;
import obvanex.tileentity.TileSpike;
import obvanex.tileentity.TileVoidAltar;
import obvanex.util.handlers.GuiHandler;
import obvanex.util.handlers.IHasModel;

/** The client proxy's renders, models and particles, and the GUI handler's screens (world region x -200..-100). */
public class ClientProxyTest extends ModTest {

	/**
	 * A single client instance is held statically and shared by every test, so screen state left
	 * by one test would leak into the next without restore().
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();

	@After
	public void restore() {
		mc.func_147108_a(null);
		player.func_71053_j();
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	@Test
	public void everyEntityItemBlockAndTileHasItsRender() {
		RenderManager renders = mc.func_175598_ae();
		for (EntityEntry entry : ForgeRegistries.ENTITIES) {
			// Only entities registered under the "som" domain are checked, so vanilla entities
			// never fail this loop.
			if (entry.getRegistryName().func_110624_b().equals("som")) {
				// The entity's name is the failure message, so a failure names the entity that has
				// no render.
				assertNotNull(entry.getName(), renders.func_78715_a(entry.getEntityClass()));
			}
		}
		for (Item item : ForgeRegistries.ITEMS) {
			if (item instanceof IHasModel) {
				// Only metadata 0 is looked up, so a missing model for any other metadata variant
				// would pass unnoticed.
				assertNotNull(item.getRegistryName().toString(), ModelLoader.getCustomModelResourceLocation(item, 0));
			}
		}
		for (Block block : ForgeRegistries.BLOCKS) {
			if (block instanceof IHasModel) {
				// A block's model is registered on its item form, so the lookup goes through the
				// item made from the block.
				assertNotNull(block.getRegistryName().toString(), ModelLoader.getCustomModelResourceLocation(Item.func_150898_a(block), 0));
			}
		}
		// This list of five tile classes is fixed by hand, so a newly added tile with a special
		// renderer is not covered until its class is added here.
		for (Class<? extends TileEntity> tile : new Class[] { TileCharmingTable.class, TileDarkCrystal.class, TileDynamicWeb.class, TileSpike.class, TileVoidAltar.class }) {
			assertNotNull(tile.getSimpleName(), ClientRegistry.getTileEntityRenderer(tile));
		}
		assertTrue(ClientRegistry.getKeyBindings().contains(ClientProxy.OPEN_SPELL_RING));
	}

	@Test
	public void plantsAndSpellsMakeTheirParticles() {
		// This is the live particle list, cleared before each check so the assertions see only
		// particles made by the calls below.
		List<Particle> particles = mc.field_71452_i.getParticles();
		particles.clear();
		BlockPos pos = new BlockPos(-120, 64, 0);
		// The pitcher's display tick lets bugs swarm one time in 30.
		Random rand = new Random(1);
		for (int i = 0; i < 300; i++) {
			SOMBlocks.plant_pitcher.func_180655_c(SOMBlocks.plant_pitcher.func_176223_P(), game.clientWorld(), pos, rand);
		}
		assertFalse(particles.isEmpty());
		// Every particle must be a fly, which proves the display tick makes no other particle
		// kind.
		for (Particle p : particles) {
			assertTrue(p instanceof ParticleFly);
		}
		particles.clear();
		// The spell is created on the client world but never added to it; the single update below
		// must emit exactly one leaf particle.
		Entity shot = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_cactus_spell")).newInstance(game.clientWorld());
		shot.func_70634_a(-120.5D, 70D, 0.5D);
		shot.func_70071_h_();
		assertEquals(1, particles.size());
		assertTrue(particles.get(0) instanceof ParticleLeaf);
		// The list is cleared again so particles from this test are not left for later ones.
		particles.clear();
	}

	/** Opens the GUI id at the place; the server gets the container and the client the screen. */
	private static void open(int id, int x, int y, int z, Class<?> container, Class<?> screen) {
		player.openGui(MainRegistry.instance, id, world, x, y, z);
		// The container is checked on the server player, while the screen is checked on the client
		// instance.
		assertEquals(container, player.field_71070_bA.getClass());
		assertEquals(screen, mc.field_71462_r.getClass());
		GuiContainer gui = (GuiContainer) mc.field_71462_r;
		// Both sides must hold the same number of slots, or slot indices would not line up between
		// the container and the screen.
		assertEquals(player.field_71070_bA.field_75151_b.size(), gui.field_147002_h.field_75151_b.size());
		// A client tick updates the screen, which asks the server for the values it shows.
		mc.func_71407_l();
		player.func_71053_j();
	}

	@Test
	public void everyGuiIdGivesContainerAndScreen() {
		// Each block is placed at an offset of i*2 from this base, so the four blocks never share
		// a spot.
		BlockPos pos = new BlockPos(-110, 64, 4);
		// These four arrays run in parallel: index i ties a block to its GUI id, its container and
		// its screen, so they must stay the same length and order.
		Block[] blocks = { SOMBlocks.cauldron, SOMBlocks.void_altar, SOMBlocks.charming_table, SOMBlocks.podium_verde };
		int[] ids = { GuiHandler.CAULDRON, GuiHandler.VOIDALTAR, GuiHandler.CHARMINGTABLE, GuiHandler.PODIUM };
		Class<?>[] containers = { ContainerCauldron.class, ContainerVoidAltar.class, ContainerCharmingTable.class, ContainerPodium.class };
		Class<?>[] screens = { GuiCauldron.class, GuiVoidAltar.class, GuiCharmingTable.class, GuiPodium.class };
		// The value is zeroed first, so the 80 asserted after the loop can only have come from the
		// cauldron screen's client tick inside open().
		GuiCauldron.maxCooldown = 0;
		for (int i = 0; i < blocks.length; i++) {
			BlockPos at = pos.func_177964_d(i * 2);
			// Stone is placed beneath each spot first, so the block stands on a solid base.
			world.func_175656_a(at.func_177977_b(), Blocks.field_150348_b.func_176223_P());
			world.func_175656_a(at, blocks[i].func_176223_P());
			open(ids[i], at.func_177958_n(), at.func_177956_o(), at.func_177952_p(), containers[i], screens[i]);
			// The block is removed again so the next spot and later runs start from empty ground.
			world.func_175698_g(at);
		}
		assertEquals(80, GuiCauldron.maxCooldown);
		// No block makes the mortar's tile; it is made from its registered id as a saved one is.
		BlockPos mortar = new BlockPos(-110, 64, -8);
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("id", "som:mortnpest");
		// A tag holding only the id is enough for the tile to be built from the registry.
		world.func_175690_a(mortar, TileEntity.func_190200_a(world, tag));
		open(GuiHandler.MORT_N_PEST, -110, 64, -8, ContainerMortNPest.class, GuiMortNPest.class);

		// The holding charm and potion bag are opened with no block placed, so 0,0,0 is passed as
		// the place.
		open(GuiHandler.HOLDINGCHARM, 0, 0, 0, ContainerHoldingCharm.class, GuiHoldingCharm.class);
		open(GuiHandler.POTION_BAG, 0, 0, 0, ContainerPotionBag.class, GuiPotionBag.class);

		Entity human = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_human")).newInstance(world);
		human.func_70634_a(-105.5D, 64D, 0.5D);
		world.func_72838_d(human);
		// For this id the x argument carries the entity's numeric id, not a coordinate; y and z
		// are unused and given as 0.
		open(GuiHandler.INTELLIGENT_ENTITY, human.func_145782_y(), 0, 0, ContainerIntelligent.class, GuiEntityIntelligent.class);
		human.func_70106_y();
		// An id for an entity that is not an intelligent one opens nothing.
		player.openGui(MainRegistry.instance, GuiHandler.INTELLIGENT_ENTITY, world, player.func_145782_y(), 0, 0);
		assertNull(mc.field_71462_r);
	}
}
