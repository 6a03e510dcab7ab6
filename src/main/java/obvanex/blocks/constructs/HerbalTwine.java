package obvanex.blocks.constructs;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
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
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

/**
 * A hanging twine that needs a solid face above it. Right-clicking it with a listed herb, seed or
 * crop turns it into the matching drying block at age 0. Its box spans 0.4375 to 0.5625 on x and
 * z, a strand 2/16 wide centred in the block, and runs from 0.3125 up to the top.
 */
@SuppressWarnings("deprecation")
public class HerbalTwine extends Block implements IHasModel
{
	/** The AABB bounding box of the entire twine block. */
	protected static final AxisAlignedBB TWINE_AABB = new AxisAlignedBB(0.4375D, 0.3125D, 0.4375D, 0.5625D, 1.0D, 0.5625D);
	
    /**
     * Sets various constants and performs initial setup.
     */
    public HerbalTwine(String name, Material material)
    {
        super(material);
        setRegistryName(name);
        func_149715_a(0.2F);
    	func_149752_b(0.8F);
    	func_149672_a(SoundType.field_185850_c);
    	func_149675_a(true);
    	func_149663_c(name);
        func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
        SOMBlocks.BLOCKS.add(this);
    	// Every instance joins the block list, but only the one named herbal_twine gets an
    	// ItemBlock. Other names built with this class have no item form.
    	if ("herbal_twine".equals(name)) 
    	{
    		SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    	}
    }
    
	@Override
    public void registerModels()
	{
        MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
    
    /**
     * Gets the AxisAlignedBB for a given block on a block access class.
     * @param state The block state.
     * @param source A block access class.
     * @param pos The block position.
     * @return The AxisAlignedBB.
     */    
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return TWINE_AABB;
    }

    /**
     * Determines whether the block can be opaque.
     * @param state The block state.
     * @return boolean <code>true</code> if the block is opaque and full cube, otherwise <code>false</code>.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
	{
		// Reports no connection on any side, whatever the neighbour is.
		return false;
	}
    
    /**
     * Checks whether the block is a full cube.
     * @param state The block state.
     * @return boolean <code>true</code> if the block is a full cube, otherwise <code>false</code>.
     */    
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
    
    /**
     * Checks whether the bottom face of the block at a position is solid.
     * @param worldIn The world.
     * @param pos The block position.
     * @return boolean <code>true</code> if the bottom face is solid, otherwise <code>false</code>.
     */
	private boolean canPlaceOn(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		// The supporting block's own isSideSolid answer for its bottom face decides support.
		// Blocks that override it decide for themselves whether twine can hang from them.
		return state.func_177230_c().isSideSolid(state, worldIn, pos, EnumFacing.DOWN);
	}
    
    /**
     * Determine if a block can be placed relative to a position and a side/face.
     * @param worldIn The world.
     * @param pos The block position.
     * @param facing The block face.
     * @return boolean <code>true</code> only for the down face with a solid block above, otherwise <code>false</code>.
     */
	protected boolean canPlaceAt(World worldIn, BlockPos pos, EnumFacing facing)
	{
		// With facing DOWN, this looks at the block above, which the twine hangs from.
		BlockPos blockpos = pos.func_177972_a(facing.func_176734_d());
		IBlockState iblockstate = worldIn.func_180495_p(blockpos);
		Block block = iblockstate.func_177230_c();
		BlockFaceShape blockfaceshape = iblockstate.func_193401_d(worldIn, blockpos, facing);
		
		// Only DOWN can succeed. Any other facing returns false, whatever blocks are nearby.
		if (facing.equals(EnumFacing.DOWN) && canPlaceOn(worldIn, blockpos))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
    
    /**
     * Checks to see whether or not you can place a block in a position/face
     * @param worldIn The world.
     * @param pos The block position.
     * @return boolean <code>true</code> if the block can be placed at the position and side, otherwise <code>false</code>.
     */
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
    {
		// Placement is checked only against the block above. The block below is never consulted.
		if (this.canPlaceAt(worldIn, pos, EnumFacing.DOWN))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

	public void decrHeld(EntityPlayer playerIn)
	{
		// Writes back the current count minus one, so a stack of 5 becomes 4 and a single item
		// leaves an empty stack. It acts on the stack from func_70448_g, not on the hand passed to
		// the click handler.
		playerIn.field_71071_by.func_70448_g().func_190920_e(playerIn.field_71071_by.func_70448_g().func_190916_E() - 1);
	}
	
    /**
     * Called when a neighboring block was changed and marks that this state should perform any checks during a neighbor
     * change.
     * @param state The block state.
     * @param worldIn The world.
     * @param pos The block position.
     * @param blockIn The block.
     * @param fromPos The offset position.
     */
	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        this.onNeighborChangeInternal(worldIn, pos, state);
    }

    /**
     * Checks the support of the twine after a neighbour change and removes it when unsupported.
     * @param worldIn The world.
     * @param pos The block position.
     * @param state The block state.
     */
	protected boolean onNeighborChangeInternal(World worldIn, BlockPos pos, IBlockState state)
	{
		// False means checkForDrop found no support and has already dropped and removed the twine.
		if (!this.checkForDrop(worldIn, pos, state, EnumFacing.DOWN))
		{
			return true;
		}
		else
		{
			boolean flag = false;
			BlockPos position = pos;
			EnumFacing enumfacing = EnumFacing.DOWN;
			BlockFaceShape blockfaceshape = worldIn.func_180495_p(position).func_193401_d(worldIn, position, enumfacing);
			
			if (blockfaceshape != BlockFaceShape.SOLID)
			{
				flag = true;
			}
			
			if (flag)
			{
				worldIn.func_175698_g(pos);
				return true;
			}
			else
			{
				return false;
			}
		}
	}

    /**
     * Check if twine can be dropped then breaks the block.
     * @param worldIn The world.
     * @param pos The block position.
     * @param state The block state.
     * @param facing The block face.
     */
	protected boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state, EnumFacing facing)
	{
		// The twine stays only if the passed state is this block and the block above still
		// supports it.
		if (state.func_177230_c() == this && this.canPlaceAt(worldIn, pos, facing))
		{
			return true;
		}
		else
		{
			// Re-reading the world guards against a stale state. Drops and removal happen only if
			// the twine is still at pos, so a block that has replaced it is left alone.
			if (worldIn.func_180495_p(pos).func_177230_c() == this)
			{
				this.func_176226_b(worldIn, pos, state, 0);
				worldIn.func_175698_g(pos);
			}

			return false;
		}
	}

	/**
     * Called when the block is right-clicked. Hangs the held herb on the twine to dry.
     * @param world The world.
     * @param pos The block position.
     * @param state The block state.
     * @param player The player.
     * @param hand The hand.
     * @param facing The block face.
	 * @param hitX The X coord that was clicked.
	 * @param hitY The Y coord that was clicked.
	 * @param hitZ The Z coord that was clicked.
	 * @return Always <code>true</code>.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// Checks run top to bottom and the first match wins. Each match uses up one held item and
    	// replaces the twine with that herb's drying block at age 0. Every drying block used here
    	// must be a DryingHerb, or the cast throws ClassCastException.
    	if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_sage)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_sage).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_wormwood)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_wormwood).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_lavender)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_lavender).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_mallow)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_mallow).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_verbena)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_verbena).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_yarrow)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_yarrow).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_nightshade)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_nightshade).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.seed_nightshade)))
    	{
            // Seeds map to berry drying blocks: seed_nightshade to drying_nightberry,
            // seed_graveroot to drying_graveroot and seed_firethorn to drying_fireberry.
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_nightberry).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_hemlock)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_hemlock).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_gravegrass)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_gravegrass).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.seed_graveroot)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_graveroot).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_foxglove)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_foxglove).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_valleylily)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_valleylily).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_pyracantha)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_pyracantha).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMItems.seed_firethorn)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_fireberry).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(Blocks.field_150398_cm, 1, 4)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_rose).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(Blocks.field_150398_cm, 1, 1)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_lilac).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(Blocks.field_150398_cm, 1, 5)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_peony).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(Blocks.field_150398_cm, 1, 0)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_sunflower).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_mistletoe)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_mistletoe).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(SOMBlocks.plant_oleander)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_oleander).withAge(0));
    		return true;
    	}
    	else if (player.field_71071_by.func_70448_g().func_77969_a(new ItemStack(Items.field_151015_O)))
    	{
            this.decrHeld(player);
    		world.func_175656_a(pos, ((DryingHerb) SOMBlocks.drying_wheat).withAge(0));
    		return true;
    	}
    	// Also returns true when no listed item is held, so the click counts as handled and the
    	// twine is left unchanged.
    	return true;
    }

    /**
     * The twine has no collision box, so entities pass through it.
     * @param blockState The block state.
     * @param worldIn The world.
     * @param pos The block position.
     * @return The empty AABB.
     */
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }
    
    /**
     * The render layer for translucency.
     * @return The block render layer.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }
}
