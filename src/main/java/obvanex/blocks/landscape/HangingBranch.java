/*
 * Defines a leaves-derived block that keeps the two inherited boolean properties field_176237_a
 * and field_176236_b and packs them into meta values 0 to 3. A random tick with both set either
 * clears field_176236_b, when something other than Blocks.field_150350_a is above, or drops and
 * removes the block. Neighbour changes set field_176236_b when something is above, and
 * func_180663_b calls beginLeavesDecay on nearby blocks whose isLeaves is true. Rendering and
 * opacity follow the client's func_71375_t setting instead of the fancy argument. The constructor
 * adds the block and an ItemBlock to the shared SOMBlocks and SOMItems lists.
 */
package obvanex.blocks.landscape;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class HangingBranch extends BlockLeaves implements IHasModel{
	public HangingBranch(String name){
		setRegistryName(name);
		func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
		func_149663_c(name);
		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
	}
	
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // The layer is chosen from the client setting on every call, so it agrees with
        // field_185686_c set in func_150122_b.
        return Minecraft.func_71410_x().func_71375_t() ? BlockRenderLayer.TRANSLUCENT : BlockRenderLayer.SOLID;
    }
	
	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        // Returns the inherited field_185506_k for every state, whatever its properties.
        return field_185506_k;
    }
	
	@SideOnly(Side.CLIENT)
    public void func_150122_b(boolean fancy)
    {
        // The fancy argument is ignored; field_185686_c follows the same client setting as the
        // render layer above, and func_149662_c returns its negation.
        field_185686_c = Minecraft.func_71410_x().func_71375_t();
        
    }
	
	public boolean func_149662_c(IBlockState state){
		 return !field_185686_c;
     }
	
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune){return null;}
	
	private void destroy(World worldIn, BlockPos pos){
		// Drops are spawned from the current world state before the position is cleared; in the
		// reverse order the state read would already be the cleared one.
		this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
		worldIn.func_175698_g(pos);
	}
	
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand){
		// Runs only when field_72995_K is false.
		if(!worldIn.field_72995_K){
			// Acts only when both properties are true; of the four meta values only 2 qualifies.
			if ((Boolean)state.func_177229_b(field_176236_b) && ((Boolean)state.func_177229_b(field_176237_a)))
			{
				// With anything but Blocks.field_150350_a above, the block stays and only
				// field_176236_b is cleared with flag 4; otherwise it is dropped and removed.
				if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a){
					worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(false)), 4);
				}else{
					this.destroy(worldIn, pos);
	                
				}
			}
		}
	}
	
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos){
		// Only ever sets field_176236_b to true; when the block above is field_150350_a nothing
		// changes here, and removal is left to func_180650_b.
		if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() != Blocks.field_150350_a){
		worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);
		}
	}
	
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        int i = 1;
        int j = 2;
        int k = pos.func_177958_n();
        int l = pos.func_177956_o();
        int i1 = pos.func_177952_p();

        // The 5×5×5 area around pos must pass func_175707_a before the 3×3×3 neighbourhood, 27
        // positions including pos itself, is scanned.
        if (worldIn.func_175707_a(new BlockPos(k - 2, l - 2, i1 - 2), new BlockPos(k + 2, l + 2, i1 + 2)))
        {
            for (int j1 = -1; j1 <= 1; ++j1)
            {
                for (int k1 = -1; k1 <= 1; ++k1)
                {
                    for (int l1 = -1; l1 <= 1; ++l1)
                    {
                        BlockPos blockpos = pos.func_177982_a(j1, k1, l1);
                        IBlockState iblockstate = worldIn.func_180495_p(blockpos);

                        if (iblockstate.func_177230_c().isLeaves(iblockstate, worldIn, blockpos))
                        {
                            // Each neighbour's own beginLeavesDecay decides the effect; for this
                            // class it is the method below.
                            iblockstate.func_177230_c().beginLeavesDecay(iblockstate, worldIn, blockpos);
                        }
                    }
                }
            }
        }
    }
	
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        return false;
    }
	
	public boolean func_149686_d(IBlockState state){
		return false;
	}
	
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return true;
    }
    
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos)
    {
        // The write is skipped when field_176236_b is already true, so no state update happens for
        // an already-marked block.
        if (!((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
           world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);
    }
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Only leaves_hanging_willow maps to sapling_willow; any other block of this class drops
        // Blocks.field_150345_g.
        if (state.func_177230_c() == SOMBlocks.leaves_hanging_willow){
            return Item.func_150898_a(SOMBlocks.sapling_willow);
        }else{
        	return Item.func_150898_a(Blocks.field_150345_g);
        }
    }
	
	public IBlockState func_176203_a(int meta)
    {
		// Pairs are field_176237_a/field_176236_b: 0 = false/true, 1 = false/false, 2 = true/true,
		// 3 = true/false. Any other meta takes the meta-2 state, so e.g. meta 7 decodes as
		// true/true and re-encodes as 2.
		switch (meta)
        {
            case 0:
                return field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(true));
            case 1:
                return field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
            case 2:
                return field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
            case 3:
            	return field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(false));
            default:
            	return field_176227_L.func_177621_b().func_177226_a(field_176237_a, Boolean.valueOf(true)).func_177226_a(field_176236_b, Boolean.valueOf(true));
        }
    }
	
	public int func_176201_c(IBlockState state)
    {
        // Exact inverse of func_176203_a for meta 0 to 3.
        if (((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
        {
            if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue()){
                return 2;
            }else{
                return 3;
            }
        }else if(((Boolean)state.func_177229_b(field_176236_b).booleanValue())){
        	return 0;
        }else{
        	return 1;
        }
    }
	
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Whatever meta is passed, a placed block starts with both properties false, i.e. meta 1,
        // so func_180650_b, which needs both true, leaves it alone.
        return this.func_176203_a(meta).func_177226_a(field_176237_a, Boolean.valueOf(false)).func_177226_a(field_176236_b, Boolean.valueOf(false));
    }
	
	protected BlockStateContainer func_180661_e()
    {
        // Only the two inherited properties are registered, which is why four meta values are
        // enough.
        return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b});
    }
	
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
	public BlockPlanks.EnumType func_176233_b(int meta)
    {
        return null;
    }
}
