/*
 * A small, decorative, non-full block that stands on the floor, can face one of four horizontal
 * directions and is shared by many registered plate instances. Its facing is the only state
 * property. Placement sets the facing from where the placer is looking, and metadata stores it as
 * the direction index. On the server, right-clicking a filled plate replaces it with plate_empty
 * and gives the player the teacup item that matches the plate. Which item is given depends on
 * which SOMBlocks field holds this instance, so a single class covers every variety.
 */
package obvanex.blocks.constructs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.util.handlers.IHasModel;

/**
 * Instances differ only by identity, so activation behaviour is chosen by comparing this object
 * with the SOMBlocks fields, not by any stored property.
 */
public class TeaPlate extends Block implements IHasModel
{
	
	/**
	 * Runs from 0.25 to 0.75 on X and Z and from 0 to 0.5625 on Y, which is 8 by 9 by 8 pixels of
	 * a 16-pixel block, centred on the floor.
	 */
	protected static final AxisAlignedBB TEACUP_AABB = new AxisAlignedBB(0.25, 0.0D, 0.25, 0.75, 0.5625, 0.75);
	
	/**
	 * The property holds only the four horizontal directions, which is why the metadata decoding
	 * below has to replace the vertical values.
	 */
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
	
	public TeaPlate(String name, Material materialIn) 
	{
		super(materialIn);
		
        // 0.2F is scaled by 15 and truncated, giving a light value of 3.
        this.func_149715_a(0.2F);
        this.func_149752_b(0.8F);
        this.func_149672_a(SoundType.field_185853_f);
        func_149675_a(true);
        
        // The default state faces SOUTH, which is the same fallback the metadata decoding uses for
        // vertical values.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
        
		this.setRegistryName(name);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
		this.func_149663_c(name);
		
		// Each constructed instance is appended to the shared SOMBlocks.BLOCKS collection, so the
		// constructor has a side effect beyond building the block.
		SOMBlocks.BLOCKS.add(this);
	}
	
	@Override
	public void registerModels() 
	{
		// Registers the item form of this block at metadata 0 with the inventory model variant
		// through the proxy.
		MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
    /**
     * Runs when the block is added to the world and only forwards to setDefaultFacing.
     */
    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {
        this.setDefaultFacing(worldIn, pos, state);
    }

    /**
     * Reads the four horizontal neighbours and the stored facing, then writes a facing back to the
     * world; all of this happens on the server only.
     */
    private void setDefaultFacing(World worldIn, BlockPos pos, IBlockState state)
    {
        // The client skips the whole body, so only the server reads neighbours and writes the
        // state.
        if (!worldIn.field_72995_K)
        {
            IBlockState 	iblockstate = worldIn.func_180495_p(pos.func_177978_c());
            IBlockState 	iblockstate1 = worldIn.func_180495_p(pos.func_177968_d());
            IBlockState 	iblockstate2 = worldIn.func_180495_p(pos.func_177976_e());
            IBlockState 	iblockstate3 = worldIn.func_180495_p(pos.func_177974_f());
            EnumFacing 		enumfacing = (EnumFacing)state.func_177229_b(FACING);

            // A branch matches only when the stored facing is that direction, the neighbour on
            // that side is a full block and the opposite neighbour is not.
            if (enumfacing == EnumFacing.NORTH && iblockstate.func_185913_b() && !iblockstate1.func_185913_b())
            {
                enumfacing = EnumFacing.NORTH;
            }
            else if (enumfacing == EnumFacing.SOUTH && iblockstate1.func_185913_b() && !iblockstate.func_185913_b())
            {
                enumfacing = EnumFacing.SOUTH;
            }
            else if (enumfacing == EnumFacing.WEST && iblockstate2.func_185913_b() && !iblockstate3.func_185913_b())
            {
                enumfacing = EnumFacing.WEST;
            }
            else if (enumfacing == EnumFacing.EAST && iblockstate3.func_185913_b() && !iblockstate2.func_185913_b())
            {
                enumfacing = EnumFacing.EAST;
            }

            // Flag 2 sends the change to clients without notifying neighbouring blocks.
            worldIn.func_180501_a(pos, state.func_177226_a(FACING, enumfacing), 2);
        }
    }
    
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Takes the placer's horizontal look direction, so a player looking north places a plate
        // facing NORTH; a null placer would throw here.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Writes the placer's facing again once placement is done, using flag 2, so the stored
        // state matches the placer whatever state the placement path produced.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()), 2);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Meta is read as a direction index: 2 is NORTH, 3 SOUTH, 4 WEST and 5 EAST.
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        // Meta 0 and 1 decode to DOWN and UP, which FACING cannot hold, so both become SOUTH.
        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
        {
            enumfacing = EnumFacing.SOUTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Stores the direction index, which is 2 to 5 for horizontal facings, so getStateFromMeta
        // maps every stored value back to the same facing.
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // FACING is the only property, so a single meta value fully describes each state.
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }

    /**
     * The block is reported as neither opaque nor a full cube, so faces of neighbouring blocks
     * still render and light is not blocked around the small model.
     */
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
    
    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Returning false for every side keeps blocks that connect to their neighbours from joining
     * onto the plate.
     */
    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        return false;
    }
	
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
    	// The same box is returned for every state, so rotating the plate leaves its outline and
    	// hit area unchanged.
    	return TEACUP_AABB;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
    	// The translucent layer lets partly transparent texture pixels blend with what is behind
    	// them instead of being cut out.
    	return BlockRenderLayer.TRANSLUCENT;
    }
	
    /**
     * Lowers by one the count of the stack in the player's selected inventory slot, whichever hand
     * was used; a stack of 1 drops to 0 and so becomes empty.
     */
    public void decrHeld(EntityPlayer playerIn) {
    	playerIn.field_71071_by.func_70448_g().func_190920_e(playerIn.field_71071_by.func_70448_g().func_190916_E()-1);
    }
    
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		// Clients return at once, so the block swap and the item grant happen only on the server
		// and reach the client through normal syncing.
		if (worldIn.field_72995_K) return true;
		// Each identity check below follows the same pattern: replace the block with plate_empty,
		// give the matching teacup, then return, so at most one branch runs per click.
		if (this == SOMBlocks.plate_teacup) {
			// The meta argument is what plate_empty computes from the current state, so the empty
			// plate's placement state is derived from the filled plate's state rather than from a
			// default.
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			// The plate is emptied first and then one item is added to the player's inventory.
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_empty));
			return true;
		}
		if (this == SOMBlocks.plate_mistletoe) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_mistletoe));
			return true;
		}
		if (this == SOMBlocks.plate_oleander) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_oleander));
			return true;
		}
		if (this == SOMBlocks.plate_sage) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_sage));
			return true;
		}
		if (this == SOMBlocks.plate_wormwood) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_wormwood));
			return true;
		}
		if (this == SOMBlocks.plate_lavender) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_lavender));
			return true;
		}
		if (this == SOMBlocks.plate_mallow) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_mallow));
			return true;
		}
		if (this == SOMBlocks.plate_verbena) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_verbena));
			return true;
		}
		if (this == SOMBlocks.plate_yarrow) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_yarrow));
			return true;
		}
		if (this == SOMBlocks.plate_nightshade) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_nightshade));
			return true;
		}
		if (this == SOMBlocks.plate_nightberry) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_nightberry));
			return true;
		}
		if (this == SOMBlocks.plate_hemlock) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_hemlock));
			return true;
		}
		if (this == SOMBlocks.plate_gravegrass) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_gravegrass));
			return true;
		}
		if (this == SOMBlocks.plate_graveroot) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_graveroot));
			return true;
		}
		if (this == SOMBlocks.plate_foxglove) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_foxglove));
			return true;
		}
		if (this == SOMBlocks.plate_valleylily) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_valleylily));
			return true;
		}
		if (this == SOMBlocks.plate_pyracantha) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_pyracantha));
			return true;
		}
		if (this == SOMBlocks.plate_fireberry) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_fireberry));
			return true;
		}
		if (this == SOMBlocks.plate_sunflower) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_sunflower));
			return true;
		}
		if (this == SOMBlocks.plate_lilac) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_lilac));
			return true;
		}
		if (this == SOMBlocks.plate_rose) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_rose));
			return true;
		}
		if (this == SOMBlocks.plate_peony) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_peony));
			return true;
		}
		if (this == SOMBlocks.plate_wheat) {
			worldIn.func_175656_a(pos, SOMBlocks.plate_empty.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, SOMBlocks.plate_empty.func_176201_c(state), playerIn, hand));
			playerIn.func_191521_c(new ItemStack(SOMItems.teacup_wheat));
			return true;
		}
		// An instance that matches none of the fields stays unchanged but still reports the click
		// as handled, so the held item's own use is not attempted.
		return true;
	}
	
}
