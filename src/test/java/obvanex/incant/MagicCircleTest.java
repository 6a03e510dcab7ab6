/*
 * Tests the mod's magic circles. A helper lays a floor, chooses a spell from the aeromancy book
 * into ring slot 1, sets level 5 and 120 mana, right-clicks the floor, and returns the single
 * circle placed above the clicked block. Each test runs inside withMana. It first moves the player
 * onto the floor. Afterwards it resets the magic, empties the hand, sends the player home and
 * removes every other entity in AREA.
 */
package obvanex.incant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.ModTest;
import obvanex.entity.projectile.AbstractMagicCircle;
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.SpellChooser;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.spells.Spell;

public class MagicCircleTest extends ModTest {

	/**
	 * The box spans every floor the tests lay, from x 348 to 397. Cleanup can therefore find each
	 * circle and pig left behind.
	 */
	private static final AxisAlignedBB AREA = new AxisAlignedBB(350, 60, -20, 400, 80, 20);

	/** Casts the spell, chosen from the aeromancy book, with 120 mana and a wand on the block at (x, 63, 0) and returns the circle it placed. */
	private static AbstractMagicCircle cast(Spell spell, int x) {
		// Lays a 25 by 25 floor at y 63 centred on (x, 0), so the circle and the pigs at y 64
		// stand on solid ground.
		for (int i = x - 12; i <= x + 12; i++) {
			for (int z = -12; z <= 12; z++) {
				world.func_175656_a(new BlockPos(i, 63, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		SpellChooser.choose(SOMItems.book_aeromancy, spell, 1);
		magic(5, 120);
		player.rightClickBlock(new BlockPos(x, 63, 0), EnumFacing.UP, EnumHand.MAIN_HAND);
		// The box is one block above the clicked block. Exactly one circle must be inside it, so
		// the assertion fails before get(0) can throw on an empty list.
		List<AbstractMagicCircle> circles = world.func_72872_a(AbstractMagicCircle.class, new AxisAlignedBB(new BlockPos(x, 64, 0)));
		assertEquals(1, circles.size());
		return circles.get(0);
	}

	private static EntityLiving pig(double x) {
		EntityLiving pig = (EntityLiving) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("minecraft", "pig")).newInstance(world);
		pig.func_70012_b(x, 64D, 0.5D, 0F, 0F);
		world.func_72838_d(pig);
		return pig;
	}

	private static void withMana(Runnable test) {
		player.func_70634_a(352.5D, 64D, 10.5D);
		try {
			test.run();
		} finally {
			// The finally block also runs when an assertion fails, so a failed test still leaves
			// no mana, wand or pigs for the next test.
			type("/resetmagic");
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			player.func_70634_a(0.5D, 64D, 0.5D);
			for (Entity e : world.func_72872_a(Entity.class, AREA)) {
				// The player is skipped, so only spawned pigs, circles and dropped items are
				// removed.
				if (e != player) e.func_70106_y();
			}
		}
	}

	@Test
	public void theAlarmTellsItsOwnerWhenACreatureComesNearAndExpires() {
		withMana(() -> {
			AbstractMagicCircle alarm = cast(SpellList.alarm, 360);
			// Mana was 120 before the cast and is 80 after it, so the alarm cost 40.
			assertEquals(80F, CapabilityMana.getMana(player).getMana(), 0.001F);
			tick(20);
			// The chat size is taken after the circle has settled, so only a message caused by the
			// pig counts.
			int before = player.chat.size();
			// The pig is spawned 2.5 blocks east of the circle's block at x 360, well within what
			// the alarm watches.
			pig(362.5D);
			tick(20);
			assertEquals(before + 1, player.chat.size());
			assertTrue(player.chat.get(before).startsWith("Your alarm sounds: "));
			// The alarm's age is read at run time. At age 60, for example, 2339 ticks bring it to
			// 2399, one short of 2400, and it must still be alive. Two more ticks take it past the
			// limit.
			tick(2400 - alarm.field_70173_aa - 1);
			assertFalse(alarm.field_70128_L);
			tick(2);
			assertTrue(alarm.field_70128_L);
		});
	}

	@Test
	public void theShriekDrivesCreaturesOutAndTheWhispersDrawMobsIn() {
		withMana(() -> {
			AbstractMagicCircle shriek = cast(SpellList.shriek, 365);
			// The pig starts 2.5 blocks from the shriek. After 40 ticks it must be more than 4
			// away.
			EntityLiving fleeing = pig(367.5D);
			AbstractMagicCircle whispers = cast(SpellList.whispers, 385);
			// The pig starts 8.5 blocks east of the whispers' block. After 40 ticks it must be
			// within 7 of the circle.
			EntityLiving drawn = pig(393.5D);
			tick(40);
			assertTrue(fleeing.func_70032_d(shriek) > 4D);
			assertTrue(drawn.func_70032_d(whispers) < 7D);
		});
	}
}
