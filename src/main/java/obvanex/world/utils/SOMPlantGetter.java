/*
 * Picks the plant block state to place for a given biome. It compares the biome by identity
 * against the mod's biome constants in a fixed order, and uses the supplied Random to choose
 * evenly among that biome's plants.
 */
package obvanex.world.utils;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.biome.Biome;

import obvanex.init.SOMBiomes;
import obvanex.init.SOMBlocks;

public class SOMPlantGetter
{
	
	public static IBlockState getPlantForBiome(Biome biome, Random rand)
	{
		// Each branch offering several plants gives them equal odds. The desert branch returns
		// aloe without drawing from the Random, so a caller sharing the Random gets a different
		// sequence afterwards.
		if(biome == SOMBiomes.SINISTERSWAMP)
		{
			return rand.nextBoolean() ? SOMBlocks.plant_gravegrass.func_176223_P() : SOMBlocks.plant_wormwood.func_176223_P();
		}
		else if(biome == SOMBiomes.AUTUMNWOODS || biome == SOMBiomes.STRANGEHILLS)
		{
			return rand.nextBoolean() ? SOMBlocks.plant_mallow.func_176223_P() : SOMBlocks.plant_yarrow.func_176223_P();
		}
		else if(biome == SOMBiomes.ASHWOODS)
		{
			// nextInt(3) yields 0, 1 or 2, each with one-third chance; 2 falls to the last else.
			int i = rand.nextInt(3);
			
			if(i == 0)
			{
				return SOMBlocks.plant_nightshade.func_176223_P();
			}
			else if(i == 1)
			{
				return SOMBlocks.plant_sage.func_176223_P();
			}
			else
			{
				return SOMBlocks.plant_verbena.func_176223_P();
			}
		}
		else if(biome == SOMBiomes.DESERTCANYONS || biome == SOMBiomes.DESERTUPLANDS || biome == SOMBiomes.BANDEDDESERT)
		{
			return SOMBlocks.plant_aloe.func_176223_P();
		}
		else if(biome == SOMBiomes.ELDERGROVE)
		{
			int i = rand.nextInt(3);
			
			if(i == 0)
			{
				return SOMBlocks.plant_nightshade.func_176223_P();
			}
			else if(i == 1)
			{
				return SOMBlocks.plant_lavender.func_176223_P();
			}
			else
			{
				return SOMBlocks.plant_sage.func_176223_P();
			}
		}
		else if(biome == SOMBiomes.MOUNTAINOUS_JUNGLE)
		{
			int i = rand.nextInt(3);
			
			if(i == 0)
			{
				return SOMBlocks.plant_foxglove.func_176223_P();
			}
			else if(i == 1)
			{
				return SOMBlocks.plant_valleylily.func_176223_P();
			}
			else
			{
				return SOMBlocks.plant_verbena.func_176223_P();
			}
		}
		else if(biome == SOMBiomes.RIVER_LANDS)
		{
			int i = rand.nextInt(2);
			
			if(i == 0)
			{
				return SOMBlocks.plant_yarrow.func_176223_P();
			}
			else
			{
				return SOMBlocks.plant_hemlock.func_176223_P();
			}
		}
		
		// Any biome not matched above falls back to sage.
		return SOMBlocks.plant_sage.func_176223_P();
	}
	
}
