/*
 * Defines a block with one boolean property, FULL, which is packed into metadata and decides the
 * result of three boolean queries. func_176221_a sets FULL from a world check on the neighbouring
 * position pos.func_177984_a(), so the value it returns depends on surroundings rather than on
 * stored meta. func_176203_a and func_176201_c convert between FULL and meta as inverses, and a
 * fixed reduced box plus a per-entity hook shape how entities interact with it.
 */
package obvanex.blocks.landscape;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

public class BlockMud extends SOMBlock {

	/**
	 * Box from 0 to 1 on the first and third axes but only 0 to 0.65 on the second; func_180646_a
	 * returns it for every state.
	 */
	protected static final AxisAlignedBB SOUL_SAND_AABB = new AxisAlignedBB(0, 0, 0, 1, 0.65, 1);
	public static final PropertyBool FULL = PropertyBool.func_177716_a("full");
	
	public BlockMud(String name, Material materialIn) {
		super(name, materialIn, SOMCreativeTabs.tabMagicKingdoms);
		setHarvestLevel("shovel", 2);
        func_149752_b(0.8F);
        this.func_180632_j(this.field_176227_L.func_177621_b());
        this.func_149672_a(SoundType.field_185849_b);
	}
	
	@SuppressWarnings("deprecation")
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		// FULL is the negation of the world check, so stored meta plays no part in this state.
		return this.func_176223_P().func_177226_a((IProperty<Boolean>) FULL, !worldIn.func_175623_d(pos.func_177984_a()));
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Meta 0 decodes to FULL true and every other value to false; func_176201_c writes 1 for
		// false, so saving and loading round-trip.
		return this.func_176223_P().func_177226_a((IProperty<Boolean>) FULL, meta == 0);
	}
	
	public int func_176201_c(IBlockState state) {
		return ((Boolean) state.func_177229_b((IProperty<Boolean>)FULL)) ? 0 : 1;
	}
	
	protected BlockStateContainer func_180661_e(){
		return new BlockStateContainer(this, new IProperty[] {FULL});
	}
	
	/**
	 * True only when FULL is false; the two methods below apply the same rule.
	 */
	public boolean func_149730_j(IBlockState state){
		return ((Boolean) state.func_177229_b((IProperty<Boolean>)FULL)) ? false : true;
	}
	
	public boolean func_149686_d(IBlockState state){
		return ((Boolean) state.func_177229_b((IProperty<Boolean>)FULL)) ? false : true;
	}
	
	public boolean func_149662_c(IBlockState state){
		return ((Boolean) state.func_177229_b((IProperty<Boolean>)FULL)) ? false : true;
	}
	
	@Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return SOUL_SAND_AABB;
    }
	
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // Two of the entity's fields are scaled by 0.01 on each call, e.g. 0.5 becomes 0.005, and
        // repeated calls compound the reduction.
        entityIn.field_70159_w *= 0.01D;
        entityIn.field_70179_y *= 0.01D;

        if (entityIn.func_70027_ad())
        {
            entityIn.func_70066_B();
        }
    }
}
