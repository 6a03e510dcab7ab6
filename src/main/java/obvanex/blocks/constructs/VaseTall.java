package obvanex.blocks.constructs;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.tabs.SOMCreativeTabs;

/**
 * A clay vase standing several blocks tall, one block a part, lowest part first. Every part
 * carries its own tile entity; the tile on the lower part does the work.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class VaseTall extends SOMBlock implements ITileEntityProvider {

	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	public VaseTall(String name) {
		super(name, Material.field_151571_B, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185851_d);
		// The default state is the lowest part. half() and parts() run inside this constructor, so
		// subclasses must back them with static data.
		this.func_180632_j(part(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH), 0));
	}

	/**
	 * The property holding which part a block is, and its values from the lowest part up.
	 */
	protected abstract IProperty half();

	// There can be at most four values, because the part takes two bits of metadata.
	protected abstract Enum[] parts();

	private IBlockState part(IBlockState state, int i) {
		return state.func_177226_a(half(), (Comparable) parts()[i]);
	}

	private int partOf(IBlockState state) {
		return ((Enum) state.func_177229_b(half())).ordinal();
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
		// Room is needed for every part.
		for (int i = 0; i < parts().length; i++) {
			// A three-part vase checks pos, pos+1 and pos+2, and any non-replaceable block refuses
			// placement.
			if (!worldIn.func_180495_p(pos.func_177981_b(i)).func_177230_c().func_176200_f(worldIn, pos.func_177981_b(i))) return false;
		}
		return true;
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Always the lowest part, whatever face was clicked.
		return part(this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()), 0);
	}

	/**
	 * The placed block is the lower part; the parts above are added with the same facing.
	 */
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		for (int i = 1; i < parts().length; i++) {
			// Flag 2 sends the change to clients without notifying neighbours.
			worldIn.func_180501_a(pos.func_177981_b(i), part(state, i), 2);
		}
	}

	/**
	 * Breaking any part removes the others. Each removed part is already gone from the world when
	 * this runs for the next one, so the removal does not repeat.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// This finds the lowest part: an UPPER part of ordinal 2 at y=66 gives y=64.
		BlockPos base = pos.func_177979_c(partOf(state));

		for (int i = 0; i < parts().length; i++) {
			// Only this block is removed, so a different block standing in a part's cell is left
			// alone.
			if (worldIn.func_180495_p(base.func_177981_b(i)).func_177230_c() == this) {
				worldIn.func_175698_g(base.func_177981_b(i));
			}
		}

		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Bits 0-1 hold the facing and bits 2-3 the part.
		return part(this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)), Math.min((meta >> 2) & 3, parts().length - 1));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b() | partOf(state) << 2;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING, half()});
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
