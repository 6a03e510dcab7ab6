/*
 * Runs the mod's creatures through scenes in the shared test world with the fake player inherited
 * from ModTest: frogs mating until their tadpoles grow up, a unicorn being shorn, a dryad's quest,
 * and a demon heart ward raised by chants. Each test builds its own ground at its own coordinates,
 * so the tests stay apart. Each test clicks with rightClickEntity or rightClickBlock, moves time
 * forward with tick and then asserts on what the world holds. Before it ends, a test puts back the
 * held stack, position or inventory it changed on the player, because every test shares that
 * player.
 */
package obvanex.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.capabilities.CapabilityPlayerQuests;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

public class CreaturesTest extends ModTest {

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	/**
	 * Spawns a creature by its path under the "som" namespace; callers cast the result to the
	 * class they expect, so a name that maps to another class fails at the cast.
	 */
	static Entity spawn(String name, double x, double y, double z) {
		return Region.spawn(world, "som", name, x, y, z);
	}

	@Test
	public void frogsMateLaySpawnThatHatchesTadpolesThatGrowIntoFrogs() {
		// An 11 by 11 block of two layers at y 62 and 63, with a 7 by 7 pool (x 608 to 614, z 8 to
		// 14) in the top layer; the frogs start over the pool and the search below scans the layer
		// just above it.
		for (int x = 606; x <= 616; x++) for (int z = 6; z <= 16; z++) {
			boolean pool = x >= 608 && x <= 614 && z >= 8 && z <= 14;
			world.func_175656_a(new BlockPos(x, 62, z), Blocks.field_150348_b.func_176223_P());
			world.func_175656_a(new BlockPos(x, 63, z), (pool ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
		}
		// Both frogs get type 7, so the later asserts can show that the type passes from the
		// parents to the tadpole and then to the grown frog.
		EntityFrog a = (EntityFrog) spawn("som_frog", 610.5, 63.2, 10.5);
		EntityFrog b = (EntityFrog) spawn("som_frog", 611.5, 63.2, 10.5);
		a.setFrogType(7);
		b.setFrogType(7);
		// The held stack is kept and handed back after both frogs are clicked with a stack of two,
		// one for each frog.
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151015_O, 2));
		player.rightClickEntity(a, EnumHand.MAIN_HAND);
		player.rightClickEntity(b, EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, held);

		BlockPos spawnAt = null;
		// Polls for up to 400 ticks, scanning the 7 by 7 layer at y 64 for frog_spawn each tick;
		// the loop stops on the first tick that finds one.
		for (int i = 0; i < 400 && spawnAt == null; i++) {
			tick(1);
			for (BlockPos p : BlockPos.func_177980_a(new BlockPos(608, 64, 8), new BlockPos(614, 64, 14)))
				if (world.func_180495_p(p).func_177230_c() == SOMBlocks.frog_spawn) spawnAt = p;
		}
		assertTrue("frog spawn laid", spawnAt != null);
		assertTrue(a.func_70874_b() > 5000);

		// The randomTickSpeed rule is saved, raised to 4096 for the hatching loop of at most 200
		// ticks, and set back right after it, so later tests run at the saved rate.
		int speed = world.func_82736_K().func_180263_c("randomTickSpeed");
		world.func_82736_K().func_82764_b("randomTickSpeed", "4096");
		java.util.List<EntityTadpole> tadpoles = java.util.Collections.emptyList();
		for (int i = 0; i < 200 && tadpoles.isEmpty(); i++) {
			tick(1);
			// Each tick looks for tadpoles within 3 blocks of the laid spawn; the loop ends on the
			// first tick that finds any.
			tadpoles = world.func_72872_a(EntityTadpole.class, new net.minecraft.util.math.AxisAlignedBB(spawnAt).func_186662_g(3));
		}
		world.func_82736_K().func_82764_b("randomTickSpeed", String.valueOf(speed));
		assertFalse("tadpole hatched", tadpoles.isEmpty());
		EntityTadpole tadpole = tadpoles.get(0);
		assertEquals(7, tadpole.getFrogType());

		// Waits up to 6000 ticks for the tadpole's field_70128_L to turn true, then looks for a
		// frog in the tadpole's box grown by half a block.
		for (int i = 0; i < 6000 && !tadpole.field_70128_L; i++) tick(1);
		assertTrue(tadpole.field_70128_L);
		java.util.List<EntityFrog> grown = world.func_72872_a(EntityFrog.class, tadpole.func_174813_aQ().func_186662_g(0.5));
		// grown.get(0) throws on an empty list, so the test also fails when no frog is there.
		assertEquals(7, grown.get(0).getFrogType());
	}

	@Test
	public void aShornUnicornGivesItsHornAndTurnsInvisibleAtMostOnceIn30Seconds() {
		// A two-high wall on the border of the 9 by 9 square (x 646 and 654, z 16 and 24) pens the
		// unicorn in around its spawn point.
		for (int x = 646; x <= 654; x++) for (int z = 16; z <= 24; z++) for (int y = 64; y <= 65; y++)
			if (x == 646 || x == 654 || z == 16 || z == 24) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		EntityUnicorn unicorn = (EntityUnicorn) spawn("som_unicorn", 650.5, 64, 20.5);
		// The player's position and held stack are saved so that both can be put back when the
		// test ends.
		double px = player.field_70165_t, py = player.field_70163_u, pz = player.field_70161_v;
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		// One click with the held tool must take the horn off the unicorn and put a horn_unicorn
		// item in the player's inventory.
		player.rightClickEntity(unicorn, EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		assertFalse(unicorn.hasHorn());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(SOMItems.horn_unicorn)));

		// the player stays beside it for 400 ticks: invisible for 200, then visible until the 600-tick cooldown ends
		for (int i = 0; i < 400; i++) {
			// The player is moved back beside the unicorn each tick; by i 10 the effect must
			// already be on, and after 400 ticks it must be off.
			player.func_70634_a(650.5, 64, 20.5);
			tick(1);
			if (i == 10) assertTrue(unicorn.func_70644_a(MobEffects.field_76441_p));
		}
		assertFalse(unicorn.func_70644_a(MobEffects.field_76441_p));
		player.func_70634_a(px, py, pz);
	}

	@Test
	public void aShornUnicornStaysShornThroughASaveAndAFullInventoryGetsTheHornAtItsFeet() {
		EntityUnicorn unicorn = (EntityUnicorn) spawn("som_unicorn", 650.5, 64, 30.5);
		// The main inventory is copied before each slot gets a full stack of 64, and restored
		// afterwards; with no free slot left, the horn has to turn up as an item entity near the
		// player.
		java.util.List<ItemStack> kept = new java.util.ArrayList<ItemStack>(player.field_71071_by.field_70462_a);
		for (int i = 0; i < kept.size(); i++) player.field_71071_by.field_70462_a.set(i, new ItemStack(Blocks.field_150348_b, 64));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151097_aZ));
		player.rightClickEntity(unicorn, EnumHand.MAIN_HAND);
		for (int i = 0; i < kept.size(); i++) player.field_71071_by.field_70462_a.set(i, kept.get(i));
		boolean dropped = false;
		for (EntityItem item : world.func_72872_a(EntityItem.class, player.func_174813_aQ().func_186662_g(2)))
			dropped |= item.func_92059_d().func_77973_b() == SOMItems.horn_unicorn;
		assertTrue(dropped);

		// the chunk saves the unicorn and loads it again
		NBTTagCompound saved = unicorn.func_189511_e(new NBTTagCompound());
		// A fresh unicorn is made through the registry entry for som_unicorn and the saved tag is
		// read into it, so hasHorn false shows that the shorn state lives in the saved data.
		EntityUnicorn loaded = (EntityUnicorn) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("som", "som_unicorn")).newInstance(world);
		loaded.func_70020_e(saved);
		assertFalse(loaded.hasHorn());
	}

	@Test
	public void aDryadAsksForItsQuestAndRewardsTheStackItAskedFor() {
		EntityDryad dryad = (EntityDryad) spawn("som_dryad", 670.5, 64, -20.5);
		// The quest is looked up by the dryad's own quest id, so the expected request and reward
		// match what the dryad uses.
		DryadQuests.DryadQuest quest = DryadQuests.getQuest(dryad.getQuestID());
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// The chat size is taken before the click, so the assert can find the single new line,
		// which must hold the request's count, a space and its name: a count of 3 gives "3 "
		// followed by the name.
		int chat = player.chat.size();
		player.rightClickEntity(dryad, EnumHand.MAIN_HAND);
		assertEquals(chat + 1, player.chat.size());
		assertTrue(player.chat.get(chat).contains(quest.getRequest().func_190916_E() + " " + quest.getRequest().func_82833_r()));

		CapabilityPlayerQuests.IPlayerQuests quests = CapabilityPlayerQuests.getQuests(player);
		int done = quests.getCompletedQuests();
		// While the player holds the requested stack, a second click must take it, give the reward
		// and raise the completed-quest count by one.
		player.func_184611_a(EnumHand.MAIN_HAND, quest.getRequest().func_77946_l());
		player.rightClickEntity(dryad, EnumHand.MAIN_HAND);
		assertFalse(player.field_71071_by.func_70431_c(quest.getRequest()));
		assertTrue(player.field_71071_by.func_70431_c(quest.getReward()));
		assertEquals(done + 1, quests.getCompletedQuests());

		// Cleanup hands back the held stack, empties every slot that holds the reward's item and
		// calls func_70106_y on the dryad.
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		for (int i = 0; i < player.field_71071_by.field_70462_a.size(); i++)
			if (player.field_71071_by.field_70462_a.get(i).func_77973_b() == quest.getReward().func_77973_b()) player.field_71071_by.field_70462_a.set(i, ItemStack.field_190927_a);
		dryad.func_70106_y();
	}

	@Test
	public void theDemonicHeartsCurseFromTheDarkBookKeepsItsAreaFromAllButItsOwner() {
		// The base is a mystic gold block with gem_garnet on four sides; the heart is clicked onto
		// its top face and the eight command lines follow.
		BlockPos gold = new BlockPos(630, 64, -20);
		world.func_175656_a(gold, SOMBlocks.mystic_gold_block.func_176223_P());
		for (int side = 0; side < 4; side++) world.func_175656_a(gold.func_177972_a(EnumFacing.func_176731_b(side)), SOMBlocks.gem_garnet.func_176223_P());
		double px = player.field_70165_t, py = player.field_70163_u, pz = player.field_70161_v;
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		player.func_70634_a(628.5, 64, -20.5);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMBlocks.demon_heart));
		player.rightClickBlock(gold, EnumFacing.UP, EnumHand.MAIN_HAND);
		// Each line is typed and then given one tick, so every line is handled before the next one
		// comes.
		for (String line : new String[] {"/chant dortan", "/chant dortan", "/bellow umbriez", "/chant qitere", "/shriek nunca", "/chant altera", "/chant miharmai", "/chant hearth"}) {
			type(line);
			tick(1);
		}
		// 30 blocks off: in the range garnet gems give; 45 off: beyond it
		EntityPlayerMP other = new EntityPlayerMP(world, "Intruder");
		// near sits 30 blocks from the gold block along z (from -20 to 10) and far sits 45 blocks
		// from it (from -20 to 25), both one level below the base.
		BlockPos near = new BlockPos(630, 63, 10), far = new BlockPos(630, 63, 25);
		// The intruder cannot break near and the block stays; the owner can break it and the block
		// is gone; at far the intruder can break again.
		assertFalse(other.breakBlock(near));
		assertFalse(world.func_175623_d(near));
		assertTrue(player.breakBlock(near));
		assertTrue(world.func_175623_d(near));
		assertTrue(other.breakBlock(far));

		// Cleanup clears the blocks the test placed, refills near and far, and restores the
		// player's held stack and position.
		world.func_175698_g(gold.func_177984_a());
		for (BlockPos p : new BlockPos[] {near, far}) world.func_175656_a(p, Blocks.field_150348_b.func_176223_P());
		for (BlockPos p : BlockPos.func_177980_a(gold.func_177982_a(-1, 0, -1), gold.func_177982_a(1, 0, 1))) world.func_175698_g(p);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		player.func_70634_a(px, py, pz);
	}
}
