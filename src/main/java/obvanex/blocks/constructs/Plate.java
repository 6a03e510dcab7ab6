/*
 * A small plate block that faces one horizontal direction and sits in the middle of its cell with
 * a low outline and no collision. A player on the server can right-click it with one of the teacup
 * items to swap it for the matching filled-plate block. The facing is stored in metadata as the
 * direction's index. It is taken from the player's horizontal direction both when the placement
 * state is built and again once the block has been placed. When this instance is the registered
 * empty plate, the held item is tested against each teacup type in a fixed order; the first match
 * replaces the block and takes one item from the held stack.
 */
package obvanex.blocks.constructs;

import javax.annotation.Nullable;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import obvanex.blocks.SOMBlock;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.tabs.SOMCreativeTabs;

public class Plate extends SOMBlock{

    /**
     * Outline box spanning 0.25 to 0.75 on X and Z, half the cell's width and centred, and 0 to
     * 0.125 on Y, which is 2 of 16 pixels tall.
     */
    protected static final AxisAlignedBB TEAPLATE_AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.125D, 0.75D);
    
	/**
	 * Horizontal facing property, so a plate has only NORTH, SOUTH, WEST or EAST and four states
	 * in all.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	
	public Plate(String name, Material materialIn) {
		super(name, materialIn, SOMCreativeTabs.tabMagicKingdoms);
		
		// The light argument is scaled by 15 and truncated, so 0.2 gives light level 3.
		func_149715_a(0.2F);
		func_149752_b(0.8F);
		func_149672_a(SoundType.field_185853_f);
		
		// Plates face SOUTH by default until placement writes the placer's direction.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
		func_149675_a(true);
		func_149649_H();
	}
	
    /**
     * Runs when the block is added to the world and hands the work to setDefaultFacing.
     */
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {

        setDefaultFacing(worldIn, pos, state);
        
    }
    
    private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state) {
        // Only the server reads the neighbours and writes the state; on the client nothing
        // happens.
        if(!worldIn.field_72995_K) {
            IBlockState north = worldIn.func_180495_p(pos.func_177978_c());
            IBlockState south = worldIn.func_180495_p(pos.func_177968_d());
            IBlockState west = worldIn.func_180495_p(pos.func_177976_e());
            IBlockState east = worldIn.func_180495_p(pos.func_177974_f());
            // Each branch below needs the current facing to equal the direction it tests, and it
            // then assigns that same direction. So the state written keeps the facing it had. For
            // example, a SOUTH plate with a full block to the south and none to the north stays
            // SOUTH.
            EnumFacing face = (EnumFacing) state.func_177229_b(FACING);

            if(face == EnumFacing.NORTH && north.func_185913_b() && !south.func_185913_b()) {
                face = EnumFacing.NORTH;
            } else if(face == EnumFacing.SOUTH && south.func_185913_b() && !north.func_185913_b()) {
                face = EnumFacing.SOUTH;
            } else if(face == EnumFacing.WEST && west.func_185913_b() && !east.func_185913_b()) {
                face = EnumFacing.WEST;
            } else if(face == EnumFacing.EAST && east.func_185913_b() && !west.func_185913_b()) {
                face = EnumFacing.EAST;
            }

            // Flag 2 sends the new state to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, state.func_177226_a(FACING, face), 2);
        }
    }
    
    /**
     * The facing comes only from the placer's horizontal direction; the clicked side, hit point
     * and meta are ignored.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }


    /**
     * Writes the placer's facing again after the block is placed, with flag 2, so the stored state
     * matches the one built for placement.
     */
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()), 2);
    }


    /**
     * Turns the stored index back into a facing. Indices 2 to 5 are the horizontal directions; 0
     * and 1, down and up, are forced to SOUTH. For example, meta 4 gives WEST and meta 1 gives
     * SOUTH.
     */
    public IBlockState func_176203_a(int meta) {
    	
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if(enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
        	enumfacing = EnumFacing.SOUTH;
        }
        
        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public int func_176201_c(IBlockState state) {
        // Stores the facing's index (2 to 5 for horizontal facings), which is the reverse of the
        // meta-to-state mapping.
        return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
    }


    protected BlockStateContainer func_180661_e() {
        // FACING is the only property, so the block has exactly four states.
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }
    
    /**
     * Not opaque, so neighbouring faces still render and light passes through.
     */
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Not a full cube, matching the small outline box.
     */
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
    
    /**
     * Every facing uses the same centred box, because it is symmetric on X and Z.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return TEAPLATE_AABB;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // No collision box is returned, so entities move through the plate; only the outline above
        // can be targeted.
        return field_185506_k;
    }
    
    public void decrHeld(EntityPlayer playerIn) {
    	// Sets the stack in the player's selected inventory slot to its count minus one. A count
    	// of 1 becomes 0, which leaves the stack empty.
    	playerIn.field_71071_by.func_70448_g().func_190920_e(playerIn.field_71071_by.func_70448_g().func_190916_E() - 1);
    }
    
    /**
     * Every path returns true, so a click counts as handled even when nothing in the hand matches.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    	// The client stops here with true; only the server swaps the block, and the new state then
    	// reaches clients.
    	if(worldIn.field_72995_K) {
    		return true;
    	}
    	
    	// An identity check against the registered empty plate, so other blocks built from this
    	// class never swap on click.
    	if(this == SOMBlocks.plate_empty) {
    		
    		// The comparison uses item and metadata, not NBT or count, so a stack of any size and
    		// with any tags matches. The branches are tried in order and the first match wins.
    		if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_empty))) {
    			// The replacement state is built by the target block's placement method, given the
    			// clicked side, hit point, player and hand. Its meta is worked out from this
    			// plate's current state. The write uses the default flags, which notify neighbours
    			// and send the change to clients.
    			worldIn.func_175656_a(pos, SOMBlocks.plate_teacup.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_teacup.func_176201_c(state), playerIn, hand));
    			// The held stack shrinks only after the new block has been written.
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_mistletoe))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_mistletoe.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_mistletoe.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_oleander))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_oleander.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_oleander.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_sage))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_sage.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_sage.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_wormwood))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_wormwood.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_wormwood.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_lavender))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_lavender.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_lavender.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_mallow))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_mallow.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_mallow.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_verbena))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_verbena.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_verbena.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_yarrow))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_yarrow.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_yarrow.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_nightshade))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_nightshade.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_nightshade.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_nightberry))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_nightberry.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_nightberry.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_hemlock))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_hemlock.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_hemlock.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_gravegrass))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_gravegrass.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_gravegrass.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_graveroot))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_graveroot.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_graveroot.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_foxglove))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_foxglove.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_foxglove.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_valleylily))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_valleylily.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_valleylily.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_pyracantha))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_pyracantha.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_pyracantha.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_fireberry))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_fireberry.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_fireberry.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_sunflower))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_sunflower.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_sunflower.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_lilac))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_lilac.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_lilac.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_rose))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_rose.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_rose.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_peony))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_peony.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_peony.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} else if(playerIn.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.teacup_wheat))) {
    			worldIn.func_175656_a(pos, SOMBlocks.plate_wheat.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_wheat.func_176201_c(state), playerIn, hand));
    			decrHeld(playerIn);
    			return true;
    		} 

    	}
    	
    	// Reached when this is not the empty plate or the held item matched no teacup; nothing
    	// changes, but the click is still reported as handled.
    	return true;
    }
	
}
