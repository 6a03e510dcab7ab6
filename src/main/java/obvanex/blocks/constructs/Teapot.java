package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.init.SOMItems;
import obvanex.items.TeaMix;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileTeapot;

/**
 * Teapot: one crushed herb put in brews, after BREW_TICKS, into its teacup (TeaMix.getTeaCup), which
 * a later click with an empty teacup pours out. The herb and then the cup live in a TileTeapot.
 */
public class Teapot extends SOMBlock implements ITileEntityProvider {

	public static final int BREW_TICKS = 100;

	protected static final AxisAlignedBB TEAPOT_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5D, 0.75D);

	public Teapot(String name) {
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149711_c(0.5F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	/** A crushed herb is what TeaMix turns into a filled cup; anything else gives the empty cup. */
	private static boolean isHerb(ItemStack stack) {
		// Brewed tea maps to the empty cup, so this one test tells a raw herb from a finished cup.
		return !stack.func_190926_b() && TeaMix.getTeaCup(stack).func_77973_b() != SOMItems.teacup_empty;
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileTeapot();
	}

	/**
	 * Empty pot and a crushed herb in hand: one herb goes in and brewing starts. Brewed pot and an
	 * empty teacup in hand: that cup is used up and the tea goes to the player (or drops). Otherwise
	 * nothing happens. All changes are made on the server.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The client changes nothing.
		if (worldIn.field_72995_K) {
			return true;
		}
		TileEntity tile = worldIn.func_175625_s(pos);
		// Without a TileTeapot there is nothing to fill or pour.
		if (!(tile instanceof TileTeapot)) {
			return true;
		}
		TileTeapot pot = (TileTeapot) tile;
		ItemStack ingred = pot.getIngred();
		ItemStack held = playerIn.func_184586_b(hand);
		if (ingred.func_190926_b()) {
			if (isHerb(held)) {
				// Exactly one herb leaves the held stack, whatever its count.
				pot.setIngred(held.func_77979_a(1));
				pot.func_70296_d();
				// BREW_TICKS is 100 ticks, 5 seconds at the game's 20 ticks a second.
				worldIn.func_175684_a(pos, this, BREW_TICKS);
			}
		} else if (!isHerb(ingred) && held.func_77973_b() == SOMItems.teacup_empty) {
			// The cup is taken first. The tea goes to the inventory, or is dropped if it does not
			// fit.
			held.func_190918_g(1);
			if (!playerIn.func_191521_c(ingred)) {
				playerIn.func_71019_a(ingred, false);
			}
			// The emptied pot accepts a new herb.
			pot.setIngred(ItemStack.field_190927_a);
			pot.func_70296_d();
		}
		return true;
	}

	/** The scheduled brew: the stored herb becomes its teacup. */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		TileEntity tile = worldIn.func_175625_s(pos);
		// If the pot was emptied or already brewed when the tick comes, nothing changes.
		if (tile instanceof TileTeapot && isHerb(((TileTeapot) tile).getIngred())) {
			((TileTeapot) tile).setIngred(TeaMix.getTeaCup(((TileTeapot) tile).getIngred()));
			tile.func_70296_d();
		}
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// The herb or cup is dropped before the parent call removes the tile entity.
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof TileTeapot) {
			InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ((TileTeapot) tile).getIngred());
		}
		super.func_180663_b(worldIn, pos, state);
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return TEAPOT_AABB;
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
