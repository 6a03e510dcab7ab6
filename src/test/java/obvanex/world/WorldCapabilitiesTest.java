/*
 * Three tests run against ModTest's shared world, player and tick helper: a client asking the
 * server for the world's kingdoms, a banished creature that returns when its timer runs out, and
 * an ice shell whose blocks are recorded as banished and later cleared. Each test sets up a world
 * capability or saved-data object, drives it through a spell, a packet or ticks, and then checks
 * both the blocks or entities in the world and what the capability still records.
 */
package obvanex.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.magic.spells.SpellUtils;
import obvanex.network.PacketGetKingdoms;
import obvanex.network.PacketHandler;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedblocks.IBanishedBlocks;
import obvanex.world.capabilities.banishedentity.CapabilityBanishedEntity;
import obvanex.world.capabilities.banishedentity.IBanishedEntity;
import obvanex.world.capabilities.kingdoms.Kingdom;
import obvanex.world.capabilities.kingdoms.KingdomCollection;

public class WorldCapabilitiesTest extends ModTest {

	/** Where PacketReturnKingdoms puts the kingdoms the client asked for. */
	public static List<Kingdom> received;

	@Test
	public void theClientAsksForTheWorldsKingdomsAndGetsThem() {
		// The world's saved kingdom data holds one kingdom, as loaded from a save.
		NBTTagCompound kingdom = new NBTTagCompound();
		kingdom.func_74778_a("name", "Obvania");
		kingdom.func_74768_a("kingdomPosX", 950);
		kingdom.func_74768_a("kingdomPosY", 64);
		kingdom.func_74768_a("kingdomPosZ", 950);
		NBTTagList list = new NBTTagList();
		list.func_74742_a(kingdom);
		NBTTagCompound saved = new NBTTagCompound();
		saved.func_74782_a("kingdoms", list);
		KingdomCollection kingdoms = KingdomCollection.get(world);
		kingdoms.func_76184_a(saved);
		// The request names this class and the field "received" as plain strings, telling the
		// reply where to store the kingdoms.
		PacketHandler.INSTANCE.sendToServer(new PacketGetKingdoms(player, WorldCapabilitiesTest.class.getName(), "received"));
		// The kingdom is removed again before the asserts, looked up by the same center the saved
		// tag gave (950, 64, 950); nothing waits for the reply, so received has to hold it
		// already.
		kingdoms.removeKingdom(kingdoms.getKingdom(new BlockPos(950, 64, 950)));
		assertEquals(1, received.size());
		assertEquals("Obvania", received.get(0).getName());
		assertEquals(new BlockPos(950, 64, 950), received.get(0).getKingdomCenter());
	}

	@Test
	public void aBanishedCreatureComesBackWhenItsTimeIsUp() {
		Entity frog = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_frog")).newInstance(world);
		frog.func_70107_b(960.5D, 64D, 900.5D);
		world.func_72838_d(frog);
		SpellUtils.banish((EntityLivingBase) frog, world, new Random(1));
		// Passes if the banished frog has left the loaded-entity list or is no longer alive.
		assertFalse(world.field_72996_f.contains(frog) && frog.func_70089_S());
		IBanishedEntity banished = world.getCapability(CapabilityBanishedEntity.BANISHED_ENTITY_CAPABILITY, null);
		NBTTagCompound data = null;
		// The keys are the saved entity tags; the loop keeps the last one whose UUID matches the
		// frog's, and data stays null if none does.
		for (NBTTagCompound tag : banished.getBanishedEntity().keySet()) {
			data = tag.func_186857_a("UUID").equals(frog.func_110124_au()) ? tag : data;
		}
		assertNotNull(data);
		// The last argument, 2, matches the two ticks run next, so the entry comes due within
		// them; the first argument is read from the position stored under the same tag.
		banished.setTimer(banished.getBanishedEntity().get(data).func_177958_n(), data, 2);
		tick(2);
		assertFalse(banished.getBanishedEntity().containsKey(data));
		Entity back = null;
		// Keeps the last live entity with the frog's UUID; if none came back, back stays null and
		// the getClass call below throws NullPointerException.
		for (Entity e : world.field_72996_f) {
			back = e.func_110124_au().equals(frog.func_110124_au()) && e.func_70089_S() ? e : back;
		}
		assertEquals(frog.getClass(), back.getClass());
		assertEquals(960.5D, back.field_70165_t, 0.01D);
		back.func_70106_y();
	}

	@Test
	public void anIceShellMeltsBackToWhatWasThere() {
		player.func_70634_a(980.5D, 90D, 960.5D);
		SpellUtils.iceShell(world, player, new Random(1), 3);
		player.func_70634_a(0.5D, 64D, 0.5D);
		IBanishedBlocks blocks = world.getCapability(CapabilityBanishedBlocks.BANISHED_BLOCKS_CAPABILITY, null);
		// 983 lies 3 blocks from the player's 980, matching the 3 passed to iceShell, so this
		// block is on the side of the shell.
		BlockPos side = new BlockPos(983, 90, 960);
		assertEquals(Blocks.field_150432_aD, world.func_180495_p(side).func_177230_c());
		assertTrue(blocks.isBanished(side));
		// After 200 ticks the block must be empty and gone from the record, so the shell has to
		// melt within that many ticks.
		tick(200);
		assertTrue(world.func_175623_d(side));
		assertFalse(blocks.isBanished(side));
	}
}
