package obvanex.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

/**
 * Puts its water plant on top of the water block the player looks at, one plant per item.
 */
public class ItemWaterplantPlacer extends ItemHerbology
{

	public ItemWaterplantPlacer(String name)
	{
		super(name);
	}
	
	/**
	 * The plant each item places, told apart by instance; anything else places cattail, as the
	 * plant block drops cattail for any other instance.
	 */
	protected Block getPlant()
	{
		// These are identity checks, so a new instance of the same kind falls through to cattail.
		if (this == SOMItems.item_bladderwort) return SOMBlocks.plant_bladderwort;
		if (this == SOMItems.item_algae) return SOMBlocks.plant_algae;
		if (this == SOMItems.item_duckweed) return SOMBlocks.plant_duckweed;
		else return SOMBlocks.plant_cattail;
	}
	
    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Liquids count as hits, so the trace stops on the water surface.
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, true);
		// A miss passes, so a miss is not handled here and other handling can still act on the
		// click.
		if (raytraceresult == null || raytraceresult.field_72313_a != RayTraceResult.Type.BLOCK) return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
		
		// One block above the hit water block.
		BlockPos pos = raytraceresult.func_178782_a().func_177984_a();
		// The state comes from the plant's own placement, with the item damage as meta, as an
		// item block would place it.
		IBlockState state = getPlant().func_180642_a(worldIn, pos, EnumFacing.UP, 0.5F, 0.0F, 0.5F, itemstack.func_77960_j(), playerIn);
		// The plant goes into the free block above the hit one, where it must be able to stay.
		if (!worldIn.func_175623_d(pos) || !((BlockBush)getPlant()).func_180671_f(worldIn, pos, state)) return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
		
		// The block is set and the item taken on the server only.
		if (!worldIn.field_72995_K)
		{
			worldIn.func_175656_a(pos, state);
			// Creative players keep the item.
			if (!playerIn.field_71075_bZ.field_75098_d) itemstack.func_190918_g(1);
		}
		// Both sides report SUCCESS, so they agree even though only the server changes the world.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }

}
