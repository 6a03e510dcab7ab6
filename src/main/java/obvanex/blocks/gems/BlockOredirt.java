/*
 * Dirt-like variant of the ore block, broken with a shovel at harvest level 3, rendered in the
 * cutout layer and yielding the Item passed to its constructor.
 */
package obvanex.blocks.gems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

public class BlockOredirt extends SOMBlock {
	
	private Item drop;

	public BlockOredirt(String name,Item item,Material material) 
	{
		super(name, material, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149672_a(SoundType.field_185849_b);
		this.func_149711_c(3.0F);
		this.setHarvestLevel("shovel", 3);
		drop=item;
	}
	
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
	/**
	 * Every call returns the same stored Item, whatever the state, random source or fortune.
	 */
	@Override
	 public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return drop;
		}

	public int func_149745_a(Random rand) {
		// Adding 1 to nextInt(2) keeps the count at least 1: it is 1 when nextInt returns 0 and 2
		// when it returns 1.
		return 1 + rand.nextInt(2);
		}
}
