/*
 * Wall block whose five boolean properties come from the world: func_176221_a asks canConnectTo
 * about the four neighbours and checks the block above, and func_185496_a runs it before building
 * its box, so shape and joins agree. Metadata keeps nothing, so every read state starts from the
 * default. The constructor fills the shared lists, so each wall is built once.
 */
package obvanex.blocks.building;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.util.handlers.IHasModel;

/**
 * Wall that joins the walls and full blocks beside it. The joins are worked out from the
 * neighbours each time the state is read, so nothing of them is stored in the metadata.
 */
public class BlockWalls extends Block implements IHasModel {

	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

	public BlockWalls(String name, Material materialIn) {
		super(materialIn);
		this.func_149663_c(name);
		this.setRegistryName(name);
		// Default is a lone piece: post up, no joins.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(UP, true).func_177226_a(NORTH, false).func_177226_a(EAST, false).func_177226_a(SOUTH, false).func_177226_a(WEST, false));

		SOMBlocks.BLOCKS.add(this);
		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() {
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	protected boolean canConnectTo(IBlockAccess worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		// && binds tighter than ||, so any BlockWalls joins, and another block joins only when
		// both its material check and its state check pass.
		return state.func_177230_c() instanceof BlockWalls || state.func_185904_a().func_76230_c() && state.func_185917_h();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		boolean north = this.canConnectTo(worldIn, pos.func_177978_c());
		boolean east = this.canConnectTo(worldIn, pos.func_177974_f());
		boolean south = this.canConnectTo(worldIn, pos.func_177968_d());
		boolean west = this.canConnectTo(worldIn, pos.func_177976_e());
		// The post is left out only on a straight run, with joins on two opposite sides alone.
		boolean straight = north && south && !east && !west || !north && !south && east && west;

		// Example: joins north and south alone make straight true, so UP is the negation of
		// func_175623_d on the block above; a corner, a T or a lone piece keeps UP true.
		return state.func_177226_a(UP, !straight || !worldIn.func_175623_d(pos.func_177984_a())).func_177226_a(NORTH, north).func_177226_a(EAST, east).func_177226_a(SOUTH, south).func_177226_a(WEST, west);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Recomputed because the stored state never holds joins. Example: east and west joins give
		// x 0 to 1 and z 0.25 to 0.75, at full height.
		state = this.func_176221_a(state, source, pos);
		// A centre post 8 pixels wide, stretched to each joined side.
		return new AxisAlignedBB(state.func_177229_b(WEST) ? 0.0D : 0.25D, 0.0D, state.func_177229_b(NORTH) ? 0.0D : 0.25D,
				state.func_177229_b(EAST) ? 1.0D : 0.75D, 1.0D, state.func_177229_b(SOUTH) ? 1.0D : 0.75D);
	}

	@Override
	public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
		return true;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Every meta maps to the default and func_176201_c writes 0; func_176221_a rebuilds all
		// five values, so nothing is lost.
		return this.func_176223_P();
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Must list all five properties, since the constructor and func_176221_a set each of them.
		return new BlockStateContainer(this, new IProperty[] {UP, NORTH, EAST, SOUTH, WEST});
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
