/*
 * Drinks four teas in turn and checks each one's effect: sage removes the bad effect and keeps the
 * good one, wheat raises a food value set to 5 up to 20, hemlock brings health from 20 to about
 * 16, and mallow brings mana up to about 20. drink puts the tea in hand, right-clicks it, waits 33
 * ticks and checks that an empty teacup is left, so each step starts after the previous drink has
 * finished.
 */
package obvanex.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.init.SOMItems;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

public class TeaTest extends ModTest {

	private static void drink(Item tea) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(tea));
		player.rightClickItem(EnumHand.MAIN_HAND);
		tick(33);
		assertSame(SOMItems.teacup_empty, player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b());
	}

	@Test
	public void drinkingATeaDoesWhatItsCodeSays() {
		world.func_175656_a(new BlockPos(480, 63, 0), Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(480.5D, 64D, 0.5D);
		IMana mana = CapabilityMana.getMana(player);
		try {
			// Sage cures one bad effect and leaves good ones.
			player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 600));
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600));
			drink(SOMItems.teacup_sage);
			assertFalse(player.func_70644_a(MobEffects.field_76436_u));
			assertTrue(player.func_70644_a(MobEffects.field_76424_c));

			player.func_71024_bL().func_75114_a(5);
			drink(SOMItems.teacup_wheat);
			assertEquals(20, player.func_71024_bL().func_75116_a());

			player.func_70606_j(20F);
			drink(SOMItems.teacup_hemlock);
			assertEquals(16F, player.func_110143_aJ(), 0.5F);

			// The mana is set low before mallow, so the 20 read afterwards comes from the tea.
			magic(0, 0);
			drink(SOMItems.teacup_mallow);
			assertEquals(20F, mana.getMana(), 0.5F);
		} finally {
			// The finally resets magic, effects, health (to 20), the hand and the player's place,
			// so other tests find the player as before.
			type("/resetmagic");
			player.func_70674_bp();
			player.func_70606_j(20F);
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}
}
