package obvanex.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.init.SOMItems;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;

/**
 * A player holding the wand casts the spell chosen in the spell storage, paying its mana (x 240..245).
 */
public class WandCastTest extends ModTest {

	private static final BlockPos POS = new BlockPos(240, 63, 0);
	private IMana mana;
	private ISpellStorage spells;
	private NBTTagCompound savedMana;
	private NBTTagCompound savedSpells;

	@Before
	public void holdWand() {
		world.func_175656_a(POS, Blocks.field_150348_b.func_176223_P());
		player.func_70634_a(240.5D, 64D, 2.5D);
		mana = CapabilityMana.getMana(player);
		savedMana = mana.serializeNBT();
		spells = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		savedSpells = (NBTTagCompound) CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY.writeNBT(spells, null);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
		mana.setMagician(true);
	}

	@After
	public void restore() {
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY.readNBT(spells, null, savedSpells);
		mana.deserializeNBT(savedMana);
		world.func_175698_g(POS.func_177984_a());
		player.func_70634_a(0.5D, 64D, 0.5D);
	}

	/** Chooses the spell by name in slot 1, as a saved player's spells are read back, and clicks the block. */
	private void click(String spell) {
		NBTTagCompound nbt = savedSpells.func_74737_b();
		nbt.func_74768_a("spellSlot", 1);
		nbt.func_74778_a("spell1", spell);
		CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY.readNBT(spells, null, nbt);
		player.rightClickBlock(POS, EnumFacing.UP, EnumHand.MAIN_HAND);
	}

	@Test
	public void aWandCastsItsSpellAndSpendsMana() {
		mana.setMana(12.0F);
		click("ignite");
		assertSame(Blocks.field_150480_ab, world.func_180495_p(POS.func_177984_a()).func_177230_c());
		assertEquals(7.0F, mana.getMana(), 0.001F);
	}

	@Test
	public void tooLittleManaOrTooLowALevelCastsNothing() {
		mana.setMana(4.0F);
		click("ignite");
		assertTrue(world.func_175623_d(POS.func_177984_a()));
		assertEquals(4.0F, mana.getMana(), 0.001F);

		// raise_zombie asks level 10: at level 0 with mana enough nothing rises and nothing is paid
		mana.setMaxManaBonus(200);
		mana.setMana(150.0F);
		click("raise_zombie");
		assertTrue(world.func_72872_a(EntityZombie.class, new AxisAlignedBB(239, 63, -1, 242, 67, 2)).isEmpty());
		assertEquals(150.0F, mana.getMana(), 0.001F);
	}
}
