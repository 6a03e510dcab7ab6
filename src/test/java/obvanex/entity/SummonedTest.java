package obvanex.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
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
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;
import obvanex.magic.spells.Spell;

public class SummonedTest extends ModTest {

	@BeforeClass
	public static void floor() {
		Region.floor(world);
	}

	@Test
	public void aRaisedZombieIsTheCastersFollowsAndDefendsThemAndEndsOnTime() {
		double px = player.field_70165_t, py = player.field_70163_u, pz = player.field_70161_v;
		IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		ISpellStorage spells = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		float oldMana = mana.getMana();
		int oldLevel = mana.getLevel();
		boolean oldMagician = mana.isMagician();
		int oldSlot = spells.getCurrentSpellSlot();
		Spell slot1 = spells.getSpell1();
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		try {
			player.func_70634_a(660.5, 64, -10.5);
			mana.setLevel(10);
			mana.setMana(500);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
			SpellChooser.choose(SOMItems.book_necromancy, SpellList.raise_zombie, 1);
			float before = mana.getMana();
			player.rightClickBlock(new BlockPos(662, 63, -10), EnumFacing.UP, EnumHand.MAIN_HAND);

			List<EntityZombie> raised = world.func_72872_a(EntityZombie.class, new AxisAlignedBB(new BlockPos(662, 64, -10)));
			assertEquals(1, raised.size());
			EntityZombie zombie = raised.get(0);
			assertEquals(before - 120, mana.getMana(), 0.01);
			assertTrue(zombie.getCapability(CapabilityTamed.TAMED_CAPABILITY, null).isOwner(player));
			assertTrue(zombie.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).isSummoned());

			// defends: takes as its target what the owner hits
			Entity pig = Region.spawn(world, "minecraft", "pig", 664.5, 64, -14.5);
			tick(1);
			player.leftClickEntity(pig);
			tick(4);
			assertSame(pig, zombie.func_70638_az());

			// follows: the owner walks off 20 blocks, the zombie comes after
			pig.func_70106_y();
			player.func_70634_a(680.5, 64, -10.5);
			tick(200);
			assertTrue(zombie.func_70068_e(player) < 16);

			tick(3600);
			assertTrue(zombie.field_70128_L);
		} finally {
			player.func_184611_a(EnumHand.MAIN_HAND, held);
			spells.setSpell1(slot1);
			spells.setCurrentSpellSlot(oldSlot);
			mana.setLevel(oldLevel);
			mana.setMana(oldMana);
			mana.setMagician(oldMagician);
			player.func_70634_a(px, py, pz);
		}
	}

	@Test
	public void commandUndeadCastOnAZombieWithTheWandMakesItTheCasters() {
		IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
		ISpellStorage spells = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
		NBTTagCompound savedMana = mana.serializeNBT();
		NBTBase savedSpells = CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY.writeNBT(spells, null);
		Entity zombie = Region.spawn(world, "minecraft", "zombie", 643.5, 64, 20.5);
		try {
			player.func_70634_a(640.5, 64, 20.5);
			mana.setMagician(true);
			mana.setLevel(20);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.wandbasic));
			SpellChooser.choose(SOMItems.book_necromancy, SpellList.command_undead, 1);
			mana.setMana(400);
			player.rightClickEntity(zombie, EnumHand.MAIN_HAND);
			assertTrue(zombie.getCapability(CapabilityTamed.TAMED_CAPABILITY, null).isOwner(player));
			assertEquals(250, mana.getMana(), 0.01);
		} finally {
			zombie.func_70106_y();
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY.readNBT(spells, null, savedSpells);
			mana.deserializeNBT(savedMana);
			player.func_70634_a(0.5D, 64D, 0.5D);
		}
	}
}
