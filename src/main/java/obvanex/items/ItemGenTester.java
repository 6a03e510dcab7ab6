/*
 * Test tool that, on right-click, traces to the targeted block and then either builds a ziggurat
 * just above it or clears a large box of blocks around that spot, depending on which tester item
 * is held. It inherits its setup from ItemHerbology and only replaces the click handler.
 */
package obvanex.items;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import obvanex.init.SOMItems;
import obvanex.world.features.structures.ziggurat.SOMGenZiggurat;

public class ItemGenTester extends ItemHerbology
{	
	public ItemGenTester(String name)
	{
		super(name);
	}
	
	
	
	//Generates or clears a ziggurat above the targeted block
	@Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		// A new unseeded Random is made on every click, so any randomness the generator uses
		// differs between uses.
		Random rand = new Random();
		
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The false argument makes the trace skip liquids, so aiming at water reaches the block
        // behind it.
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
        
        
        if (raytraceresult == null) 
        {
            // With no trace result, the click is passed on to other handlers.
            return new ActionResult(EnumActionResult.PASS, itemstack);
        } 
        else if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK) 
        {
        	// The work position is the block directly above the hit block, whichever face was hit.
        	BlockPos blockpos = raytraceresult.func_178782_a().func_177984_a();
        	
        	// The item and metadata comparison decides the action, so zig_tester builds and
        	// zig_tester2 clears.
        	if(itemstack.func_77969_a(new ItemStack(SOMItems.zig_tester)))
        	{
        		WorldGenerator generator = new SOMGenZiggurat();
        		generator.func_180709_b(worldIn, rand, blockpos);
        	}
        	else if(itemstack.func_77969_a(new ItemStack(SOMItems.zig_tester2)))
        	{
        		// Both corners are inclusive, so the cleared box is 73 by 51 by 73 blocks: x and z
        		// from -36 to +36 around the position, y from 0 to 50 above it.
        		for (BlockPos posit : BlockPos.func_177980_a(blockpos.func_177982_a(-36, 0, -36), blockpos.func_177982_a(36, 50, 36))) 
        		{
        			worldIn.func_175698_g(posit);
        		}
        	}
			
			// Any block hit reports success, even when the held stack matches neither tester.
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
        	// Reached for a miss or an entity hit.
        	return new ActionResult(EnumActionResult.FAIL, itemstack);
        }
    }
	
}
