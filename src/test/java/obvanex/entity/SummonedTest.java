/*
 * Casts necromancy spells as the test player: raising a zombie, mutating a raised one and
 * commanding a wild one. JUnit makes a new instance for each test, so the fields capture the
 * player's mana capability, position and held item before each test, and @After gives those back
 * and resets magic. choose() puts the wand in hand and selects the spell before each cast.
 */
package obvanex.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.CapabilityTamed;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.SpellChooser;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.Spell;

public class SummonedTest extends ModTest {

	private final IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
	/**
	 * These are read when the instance is built, before the test moves the player, so giveBack()
	 * returns the position from before the test.
	 */
	private final double px = player.field_70165_t, py = player.field_70163_u, pz = player.field_70161_v;
	private final ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	@After
	public void giveBack() {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		type("/resetmagic");
		player.func_70634_a(px, py, pz);
	}

	/** The wand in hand and the necromancy book's spell chosen into slot 1, as a player does. */
	private void choose(Spell spell) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		// The chosen spell goes into slot 1, the slot the wand casts from in these tests.
		SpellChooser.choose(SOMItems.book_necromancy, spell, 1);
	}

	@Test
	public void aRaisedZombieIsTheCastersFollowsAndDefendsThemAndEndsOnTime() {
		player.func_70634_a(660.5, 64, -10.5);
		magic(10, 220);
		choose(SpellList.raise_zombie);
		float before = mana.getMana();
		// The click on the top face of the floor block at y 63 raises the zombie in the block
		// above, at (662, 64, -10).
		player.rightClickBlock(new BlockPos(662, 63, -10), EnumFacing.UP, EnumHand.MAIN_HAND);

		List<EntityZombie> raised = world.func_72872_a(EntityZombie.class, new AxisAlignedBB(new BlockPos(662, 64, -10)));
		assertEquals(1, raised.size());
		EntityZombie zombie = raised.get(0);
		// Raising one zombie costs 120 mana, measured against the amount read just before the
		// click.
		assertEquals(before - 120, mana.getMana(), 0.01);
		assertTrue(zombie.getCapability(CapabilityTamed.TAMED_CAPABILITY, null).isOwner(player));
		assertTrue(zombie.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).isSummoned());

		// defends: takes as its target what the owner hits
		Entity pig = Region.spawn(world, "minecraft", "pig", 664.5, 64, -14.5);
		// One tick passes so the pig is in the world before the player hits it.
		tick(1);
		player.leftClickEntity(pig);
		tick(4);
		assertSame(pig, zombie.func_70638_az());

		// follows: the owner walks off 20 blocks, the zombie comes after
		pig.func_70106_y();
		// The player moves 20 blocks along x, from 660.5 to 680.5, and the zombie has 200 ticks to
		// follow.
		player.func_70634_a(680.5, 64, -10.5);
		tick(200);
		assertTrue(zombie.func_70068_e(player) < 16);

		// Counting from the raise, 1 + 4 + 200 + 3600 = 3805 ticks pass, and the summon must have
		// ended within that time.
		tick(3600);
		assertTrue(zombie.field_70128_L);
	}

	@Test
	public void aMutatedSummonedZombieIsAHuskUntilTheSummonEndsThenTheZombieComesBack() {
		player.func_70634_a(640.5, 64, 10.5);
		magic(15, 320);
		choose(SpellList.raise_zombie);
		player.rightClickBlock(new BlockPos(642, 63, 10), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The box is grown by 1 so the zombie and later the husk are found even if they shift
		// slightly.
		AxisAlignedBB box = new AxisAlignedBB(new BlockPos(642, 64, 10)).func_186662_g(1);
		EntityZombie zombie = world.func_72872_a(EntityZombie.class, box).get(0);

		choose(SpellList.mutate_zombie);
		player.rightClickEntity(zombie, EnumHand.MAIN_HAND);
		// Mutating removes the zombie and puts a husk in the same box.
		assertTrue(zombie.field_70128_L);
		EntityHusk husk = world.func_72872_a(EntityHusk.class, box).get(0);
		assertTrue(husk.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).isSummoned());

		for (int i = 0; i < 3600 && !husk.field_70128_L; i++) tick(1);
		// The returned zombie is searched for around the husk's last position.
		List<EntityZombie> back = world.func_72872_a(EntityZombie.class, husk.func_174813_aQ().func_186662_g(1));
		assertEquals(1, back.size());
		// assertSame on the class requires a plain zombie, not a subclass such as the husk.
		assertSame(EntityZombie.class, back.get(0).getClass());
		back.get(0).func_70106_y();
	}

	@Test
	public void commandUndeadCastOnAZombieWithTheWandMakesItTheCasters() {
		Entity zombie = Region.spawn(world, "minecraft", "zombie", 643.5, 64, 20.5);
		player.func_70634_a(640.5, 64, 20.5);
		// Here the spell is chosen before the magic is set, the reverse of the order in the other
		// two tests.
		choose(SpellList.command_undead);
		magic(20, 400);
		player.rightClickEntity(zombie, EnumHand.MAIN_HAND);
		assertTrue(zombie.getCapability(CapabilityTamed.TAMED_CAPABILITY, null).isOwner(player));
		assertEquals(250, mana.getMana(), 0.01);
		zombie.func_70106_y();
	}
}
