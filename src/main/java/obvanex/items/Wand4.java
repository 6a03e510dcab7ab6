/*
 * Speeds up plant and animal growth from a held item. Using it on a block tests the block's class
 * against vanilla crops and saplings and the mod's SOMCrop and SOMSapling. It then pushes a young
 * crop to its final age or generates a sapling's tree. Right-clicking in the air does one of two
 * things: around a sneaking player it scatters grass, ferns, flowers and the mod's plants on grass
 * blocks, and otherwise it sets nearby eligible animals in love. Both air actions change the world
 * only where field_72995_K is false.
 */
package obvanex.items;

import com.google.common.base.Predicates;

import java.util.Random;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.landscape.SOMSapling;
import obvanex.blocks.landscape.plants.crops.SOMCrop;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class Wand4 extends Item implements IHasModel {

	/**
	 * Adds each instance to SOMItems.ITEMS, so every wand constructed is registered with the mod's
	 * other items.
	 */
	public Wand4(String name) {
		func_77655_b(name);
		setRegistryName(name);
		field_77777_bU = 1;
		func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		SOMItems.ITEMS.add(this);
	}

	/**
	 * The first branch whose class test matches decides the result. A matching block with nothing
	 * left to grow gets the plain Item result rather than trying the later branches.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState block = worldIn.func_180495_p(pos);

		// Matches BlockCrops itself or a direct subclass only; a class two levels below BlockCrops
		// fails both tests and falls through to the later checks.
		if (block.func_177230_c().getClass() == BlockCrops.class || block.func_177230_c().getClass().getSuperclass() == BlockCrops.class) {
			// The age is raised to the crop's maximum from the block's default state. Any other
			// properties of the current state are not carried over.
			BlockCrops crop = (BlockCrops) block.func_177230_c();
			if (!crop.func_185525_y(block)) {
				worldIn.func_175656_a(pos, crop.func_185528_e(crop.func_185526_g()));
				return EnumActionResult.SUCCESS;
			}

			// A crop already at its maximum age gets the plain Item result, so the click is not reported as
			// handled.
			return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		}

		else if (block.func_177230_c().getClass().getSuperclass() == SOMCrop.class) {
			// Only direct subclasses of SOMCrop get here, not SOMCrop itself. Ages below 7 jump to
			// 7 on the default state, so an age-3 crop becomes age 7 in one click and its other
			// properties reset.
			if (((Integer) block.func_177229_b(SOMCrop.AGE)).intValue() < 7) {
				worldIn.func_175656_a(pos, block.func_177230_c().func_176223_P().func_177226_a(SOMCrop.AGE, 7));
				return EnumActionResult.SUCCESS;
			}

			return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		}

		else if (block.func_177230_c().getClass() == BlockSapling.class || block.func_177230_c().getClass().getSuperclass() == BlockSapling.class) {
			// Only stage 0 grows; the sapling generates its tree at once with a fresh Random.
			if (((Integer) block.func_177229_b(BlockSapling.field_176479_b)).intValue() < 1) {
				((BlockSapling) block.func_177230_c()).func_176476_e(worldIn, pos, block, new Random());
				return EnumActionResult.SUCCESS;
			}

			return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		}

		else if (block.func_177230_c().getClass() == SOMSapling.class) {
			// Unlike the vanilla sapling check, this matches the exact SOMSapling class and not
			// its subclasses.
			if (((Integer) block.func_177229_b(SOMSapling.STAGE)).intValue() < 1) {
				((SOMSapling) block.func_177230_c()).generateTree(worldIn, pos, block, new Random());
				return EnumActionResult.SUCCESS;
			}

			return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		}

		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		Random rand = new Random();
		
		if (playerIn.func_70093_af()) {
			// The field_72995_K test sits in the loop condition, so on that side no try runs, yet
			// SUCCESS is still returned.
			for (int j = 0; !worldIn.field_72995_K && j < 30; j++) {
				// nextInt(20) gives 0 to 19, so the x and z offsets run from -10 to 9, and
				// separate tries may pick the same column.
				int dX = playerIn.func_180425_c().func_177958_n() - 10 + rand.nextInt(20);
				int dZ = playerIn.func_180425_c().func_177952_p() - 10 + rand.nextInt(20);
			
				// All seven heights from 3 below to 3 above the player's y are checked. Each empty
				// one resting on Blocks.field_150349_c gets a plant, so one column can take
				// several.
				for (int dY = -3; dY <= 3; dY++) {
					BlockPos maybe = new BlockPos(dX, dY + playerIn.func_180425_c().func_177956_o(), dZ);
					
					if (worldIn.func_175623_d(maybe) && worldIn.func_180495_p(maybe.func_177977_b()).func_177230_c() == Blocks.field_150349_c) {
						// plant runs 0 to 99, giving bands of 80, 2, 13, 2 and 3 percent; for
						// example 81 picks the fern and 96 picks Blocks.field_150327_N.
						int plant = rand.nextInt(100);
				
						if (plant < 80) {
							worldIn.func_175656_a(maybe, Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.GRASS));
						}
						else if (plant < 82 & plant >= 80) {
							worldIn.func_175656_a(maybe, Blocks.field_150329_H.func_176223_P().func_177226_a(BlockTallGrass.field_176497_a, BlockTallGrass.EnumType.FERN));
						}
						else if (plant < 95 & plant >= 82) {
							// The meta is drawn from 0 to 7, so the placed state can differ on
							// each placement.
							worldIn.func_175656_a(maybe, Blocks.field_150328_O.func_176203_a(rand.nextInt(8)));
						}
						else if (plant < 97 & plant >= 95) {
							worldIn.func_175656_a(maybe, Blocks.field_150327_N.func_176223_P());
						}
						else if (plant <= 100 & plant >= 97) {
							int plant2 = rand.nextInt(11);

							switch (plant2) {
								case 0:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_sage.func_176223_P());
									break;
								case 1:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_wormwood.func_176223_P());
									break;
								case 2:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_lavender.func_176223_P());
									break;
								case 3:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_mallow.func_176223_P());
									break;
								case 4:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_verbena.func_176223_P());
									break;
								case 5:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_yarrow.func_176223_P());
									break;
								case 6:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_nightshade.func_176223_P());
									break;
								case 7:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_hemlock.func_176223_P());
									break;
								case 8:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_gravegrass.func_176223_P());
									break;
								case 9:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_foxglove.func_176223_P());
									break;
								case 10:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_valleylily.func_176223_P());
									break;
								case 11:
									worldIn.func_175656_a(maybe, SOMBlocks.plant_pyracantha.func_176223_P());
									break;
							}
						}
					}
				}
			}
		
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
		}
		
		else if (!worldIn.field_72995_K) {
			// The two-animal minimum counts every living EntityAnimal loaded in the world, not
			// only those near the player. Distance is checked per animal in the loop, which
			// fetches the list a second time.
			if (worldIn.func_175644_a(EntityAnimal.class, Predicates.and(EntitySelectors.field_94557_a)).size() >= 2) {
				for (EntityAnimal animal : worldIn.func_175644_a(EntityAnimal.class, Predicates.and(EntitySelectors.field_94557_a))) {
					// Each animal must be under 20 blocks away, not already in love, not a child
					// and at growing age exactly 0; one at 19.5 blocks qualifies, one at exactly
					// 20 does not.
					if (animal.func_70032_d(playerIn) < 20 & !animal.func_70880_s() & !animal.func_70631_g_() & animal.func_70874_b() == 0) {
						animal.func_146082_f(playerIn);
					}
				}
			}
			
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
		}
        
		// Reached only without sneaking while field_72995_K is true.
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
