/*
 * Builds six tile entities at z 12 and gives each some state through inventory slots, setters,
 * player clicks and ticks. It then checks the state after a reload. reload saves a tile, loads a
 * new tile from that tag and requires a second save to match the first. The checks then read the
 * reloaded copy, not the tile in the world. Floor, hold and spawn come from BlocksTest.
 */
package obvanex.blocks;

import static org.junit.Assert.*;

import java.util.UUID;

import org.junit.Test;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import obvanex.ModTest;
import obvanex.blocks.constructs.TrapSpikeBase;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.potions.CauldronTest;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileDemonHeart;
import obvanex.tileentity.TileTreeCore;

/** Tile entities keep their state through an NBT save and a load, in x 100..199, z 10..20. */
public class TileEntitiesTest extends ModTest {

	/** Saves the tile at pos, loads a new one from the tag as the game does and checks it saves the same. */
	static TileEntity reload(BlockPos pos) {
		// The saved tag holds the tile's id and position, which the load call uses to create a
		// tile of the same class.
		NBTTagCompound saved = world.func_175625_s(pos).func_189515_b(new NBTTagCompound());
		TileEntity loaded = TileEntity.func_190200_a(world, saved);
		// Matching tags mean every field the tile writes is also read back by its load.
		assertEquals(saved, loaded.func_189515_b(new NBTTagCompound()));
		return loaded;
	}

	@Test
	public void tileEntitiesKeepTheirStateThroughSaveAndLoad() {
		BlocksTest.floor(100, 115, 10, 20);
		BlockPos vase = new BlockPos(100, 64, 12), chest = new BlockPos(102, 64, 12), core = new BlockPos(104, 64, 12);
		BlockPos crystal = new BlockPos(106, 64, 12), heart = new BlockPos(108, 64, 12), trap = new BlockPos(110, 64, 12);
		world.func_175656_a(vase, SOMBlocks.vase2.func_176223_P());
		world.func_175656_a(chest, SOMBlocks.rotted_chest.func_176223_P());
		world.func_175656_a(core, SOMBlocks.core_elder.func_176223_P());
		world.func_175656_a(trap, SOMBlocks.trap_spike_base.func_176223_P().func_177226_a(TrapSpikeBase.FACING, EnumFacing.SOUTH));
		((IInventory) world.func_175625_s(vase)).func_70299_a(4, new ItemStack(SOMItems.chunk_ruby, 3));
		((IInventory) world.func_175625_s(chest)).func_70299_a(7, new ItemStack(SOMItems.sandpaper));
		UUID spirit = UUID.randomUUID(), dryad = UUID.randomUUID();
		((TileTreeCore) world.func_175625_s(core)).addTreeSpirit(spirit); // as a noble tree's generator does
		((TileTreeCore) world.func_175625_s(core)).setDryad(dryad);

		// The player stands close to every spot so its clicks reach. The crystal and demon heart
		// it places must record it as their owner.
		player.func_70634_a(107.5D, 64D, 15.5D);
		BlocksTest.hold(new ItemStack(SOMBlocks.dark_crystal));
		player.rightClickBlock(crystal.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		BlocksTest.hold(new ItemStack(SOMBlocks.demon_heart));
		player.rightClickBlock(heart.func_177977_b(), EnumFacing.UP, EnumHand.MAIN_HAND);
		// Right-clicking the placed crystal with this brew is expected to activate it.
		BlocksTest.hold(CauldronTest.brew(20, new ItemStack(Items.field_151123_aH), new ItemStack(Items.field_185157_bK)));
		player.rightClickBlock(crystal, EnumFacing.UP, EnumHand.MAIN_HAND);
		BlocksTest.hold(ItemStack.field_190927_a);
		// The pig stands in front of the south-facing trap, so the trap thrusts its spear at it.
		EntityLivingBase pig = (EntityLivingBase) BlocksTest.spawn("pig", 110.5, 64, 13.5);
		tick(12); // the trap has thrust its spear out
		player.func_70634_a(0.5D, 64D, 0.5D);

		assertEquals(3, ((IInventory) reload(vase)).func_70301_a(4).func_190916_E());
		assertSame(SOMItems.sandpaper, ((IInventory) reload(chest)).func_70301_a(7).func_77973_b());
		NBTTagCompound coreTag = reload(core).func_189515_b(new NBTTagCompound());
		assertEquals(dryad.toString(), coreTag.func_74779_i("Dryad"));
		// TreeSpirits is a list of compound tags (tag type 10). Exactly one entry is expected, for
		// the one spirit added.
		assertEquals(1, coreTag.func_150295_c("TreeSpirits", 10).func_74745_c());
		TileDarkCrystal darkCrystal = (TileDarkCrystal) reload(crystal);
		assertTrue(darkCrystal.isActivated());
		assertEquals(player.func_110124_au(), darkCrystal.getOwnerID());
		assertEquals(player.func_110124_au(), ((TileDemonHeart) reload(heart)).getOwnerID());
		// After the thrust the trap reports no spear, and the reloaded trap must report the same.
		assertFalse(((obvanex.tileentity.TileSpearTrap) reload(trap)).hasSpear());
		// The pig is removed so it does not wander into other tests' areas.
		pig.func_70106_y();
	}
}
