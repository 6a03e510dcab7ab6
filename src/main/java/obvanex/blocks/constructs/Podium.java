/*
 * A wooden lectern-like block whose tile entity holds one item slot, used for a book that can be
 * paged through. What a right-click does depends on whether the slot is filled, which side was
 * hit, the hit height, and the hit X or Z weighed against the block's facing. With a book in the
 * slot, top-face clicks turn the page back or forward. Clicks in the lower half insert a book when
 * the slot is empty, or let a sneaking player take it out. Facing is taken from the placer and
 * stored in metadata, and breaking the block drops whatever the slot holds.
 */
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import obvanex.blocks.SOMBlock;
import obvanex.init.SOMItems;
import obvanex.items.BookBase;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TilePodium;

public class Podium extends SOMBlock implements ITileEntityProvider {

    /**
     * Horizontal facing property; it decides which half of the top turns the page forward.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    
	public Podium(String name) {
		// Wood material, with the wood sound set just below.
		super(name, Material.field_151575_d, SOMCreativeTabs.tabMagicKingdoms);

		func_149672_a(SoundType.field_185848_a);
		// Hardness and blast resistance are both 0.9.
		func_149711_c(0.9f);
		func_149752_b(0.9f);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Each placed podium gets its own tile entity, which holds the item slot and the current
		// page.
		return new TilePodium();
	}
	
	@Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Uses the stack in the hand that made the click, which may be the off hand.
		ItemStack holding = playerIn.func_184586_b(hand);
    	if(holding.func_77969_a(new ItemStack(SOMItems.wandbasic))) {
    		// Returning false leaves the click unhandled, so the wand item's own use can go ahead.
    		return false;
    	}
		// The cast assumes the tile entity at this position is the podium's own.
		TilePodium tb = (TilePodium)worldIn.func_175625_s(pos);
		EnumFacing bFacing = (EnumFacing)state.func_177229_b(FACING);
		
        ItemStackHandler inv = tb.handler;

		// Page turning needs a filled slot and a click on the top face; any other click goes to
		// the insert and remove branch.
		if(!inv.getStackInSlot(0).func_190926_b() && facing == EnumFacing.UP) {
			ItemStack TestBook = inv.getStackInSlot(0);
			// Which half turns back depends on facing. When facing NORTH or SOUTH, hitX decides:
			// below 0.5 is back for NORTH and forward for SOUTH. When facing EAST or WEST, hitZ
			// decides: below 0.5 is back for EAST and forward for WEST. For example, facing SOUTH
			// with hitX 0.3 moves from page 4 to page 5.
			if(bFacing == EnumFacing.NORTH) {
				if(hitY > 0.5F) {
					if(hitX < 0.5F) {
						// Page limits, if there are any, are handled by the tile entity's setPage;
						// nothing here clamps the value.
						tb.setPage(tb.getPage() - 1);
					} else {
						tb.setPage(tb.getPage() + 1);
					}
				}
			} else if(bFacing == EnumFacing.SOUTH) {
				if(hitY > 0.5F) {
					if(hitX < 0.5F) {
						tb.setPage(tb.getPage() + 1);
					} else {
						tb.setPage(tb.getPage() - 1);
					}
				}
			} else if(bFacing == EnumFacing.EAST) {
				if(hitY > 0.5F) {
					if(hitZ < 0.5F) { 
						tb.setPage(tb.getPage() - 1);
					} else {
						tb.setPage(tb.getPage() + 1);
					}
				}
			} else if (bFacing == EnumFacing.WEST){
				if(hitY > 0.5F) {
					if(hitZ < 0.5F) { 
						tb.setPage(tb.getPage() + 1);
					} else {
						tb.setPage(tb.getPage() - 1);
					}
				}
			}

		} else {
			// Inserting and removing both need the hit point in the lower half of the block.
			if(hitY < 0.5F) {
				if(inv.getStackInSlot(0).func_190926_b()) {
					// Accepts a BookBase item, or any item whose NBT has a "pages" list of
					// strings (tag type 8).
					if(holding.func_77973_b() instanceof BookBase 
							|| (holding.func_77942_o() && !holding.func_77978_p().func_150295_c("pages", 8).func_82582_d())) {
						// Copies one item of the held stack into the slot; survival players lose
						// that one item.
						inv.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(holding, 1));
						// Creative players keep their stack; the slot still receives its one
						// copied item.
						if(!playerIn.func_184812_l_()) {
							holding.func_190918_g(1);
						}
					}
				} else {
					// Taking the book out needs the player to be sneaking; without sneaking the
					// click does nothing.
					if(playerIn.func_70093_af()) {
						playerIn.field_71071_by.func_70441_a(inv.getStackInSlot(0));
						inv.extractItem(0, 1, true);
					}
				}
			}
		}
		// True on every path past the wand check, so the click counts as handled even when nothing
		// changed.
		return true;
    }
	
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        // Reads the slots before the superclass break logic runs.
        TilePodium tb = (TilePodium)world.func_175625_s(pos);
        IItemHandler handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        for (int i = 0; i < handler.getSlots(); i++) {
            ItemStack stack = handler.getStackInSlot(i);
            // Each slot's stack is spawned as dropped items at the block's integer corner
            // coordinates.
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
        }

        super.func_180663_b(world, pos, state);
    }
    
    /**
     * Reports that nothing may connect to any side of the podium, for neighbours that ask before
     * linking.
     */
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        return false;
    }

    
    public boolean func_149662_c(IBlockState state) { return false; }
    public boolean func_149686_d(IBlockState state) { return false; }

    /**
     * Cutout layer: texture pixels are either fully drawn or fully skipped, with no blending.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    
    

    
    /**
     * Runs only on the server. Each branch keeps the facing it tested, so the state written back
     * has the same facing it came with. Flag 2 sends the result to clients.
     */
    private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state)
    {
        if (!worldIn.field_72995_K)
        {
            IBlockState north = worldIn.func_180495_p(pos.func_177978_c());
            IBlockState south = worldIn.func_180495_p(pos.func_177968_d());
            IBlockState west = worldIn.func_180495_p(pos.func_177976_e());
            IBlockState east = worldIn.func_180495_p(pos.func_177974_f());
            EnumFacing face = (EnumFacing)state.func_177229_b(FACING);

            if (face == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b())
            {
                face = EnumFacing.NORTH;
            }
            else if (face == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b())
            {
                face = EnumFacing.SOUTH;
            }
            else if (face == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b())
            {
                face = EnumFacing.WEST;
            }
            else if (face == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b())
            {
                face = EnumFacing.EAST;
            }

            worldIn.func_180501_a(pos, state.func_177226_a(FACING, face), 2);
        }
    }
    
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Facing comes from the placer's horizontal direction only.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Writes the placer's facing again after placement, with flag 2, so the state matches the
        // placement state.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()), 2);
    }
    
    /**
     * Reads facings 2 to 5 straight from meta; down and up, indices 0 and 1, become NORTH, unlike
     * the plate, which uses SOUTH.
     */
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y){
        	enumfacing = EnumFacing.NORTH;
        }
        
        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public int func_176201_c(IBlockState state) {
        // Stores the facing index, the reverse of the meta-to-state mapping for the four
        // horizontal facings.
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }


    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, so the block has four states; the book and page are held in
        // the tile entity instead.
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
    
}
