/*
 * Defines a water-plant block carrying a FROG_TYPE property from 0 to 11 that is stored directly
 * as metadata and reused as the damage value of dropped and picked items. Random ticks, enabled in
 * the constructor, can spawn an EntityTadpole of the same type and may then remove the block. Meta
 * decoding, meta encoding and the drop damage all route through getFrogProperty and getFrogType.
 */
package obvanex.blocks.landscape;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.landscape.plants.PlantWaterplant;
import obvanex.entity.EntityTadpole;
import obvanex.init.SOMItems;

public class FrogSpawn extends PlantWaterplant {
	/**
	 * Twelve values, 0 to 11, each stored as the identical meta number.
	 */
	public static final PropertyInteger FROG_TYPE = PropertyInteger.func_177719_a("frog", 0, 11);
	
	public FrogSpawn(String name) {
		super(name);
		this.func_149675_a(true);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// The parent tick runs first, before the spawn roll.
		super.func_180650_b(worldIn, pos, state, rand);
		// One tick in five spawns a tadpole, and half of those also clear the block, so about one
		// tick in ten removes it.
		if(rand.nextInt(5) == 0){
			EntityTadpole tad = new EntityTadpole(worldIn);
			tad.setFrogType(this.getFrogType(state));
			// Spawned at the horizontal centre of the position, 0.1 below its base.
			tad.func_70107_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() - 0.1D, (double)pos.func_177952_p() + 0.5D);
			worldIn.func_72838_d(tad);
			if(rand.nextBoolean()){
				worldIn.func_175698_g(pos);
			}
		}
	}

	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // A stack of one frog_spawn whose damage is the frog type, e.g. type 7 gives damage 7.
        return new ItemStack(SOMItems.frog_spawn, 1, this.getFrogType(state));
    }

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.TRANSLUCENT;
	}

	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Pairs with func_180651_a so the dropped item carries the same type as the block.
        return SOMItems.frog_spawn;
    }
    
    public int func_180651_a(IBlockState state)
    {
        return getFrogType(state);
    }
    
    public PropertyInteger getFrogProperty()
    {
        return FROG_TYPE;
    }
    
    protected int getFrogType(IBlockState state)
    {
        return state.func_177229_b(this.getFrogProperty());
    }
    
    public IBlockState withFrogType(int frog)
    {
        return this.func_176223_P().func_177226_a(this.getFrogProperty(), frog);
    }

    public IBlockState func_176203_a(int meta)
    {
        return this.withFrogType(meta);
    }

    public int func_176201_c(IBlockState state)
    {
        return this.getFrogType(state);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {FROG_TYPE});
    }

}
