/*
 * Arrow-firing wand with two right-click modes, chosen by playerIn.func_70093_af(). When that is
 * true, it ray-traces up to 80 from the player. If a block or entity is hit, it spawns 30 arrows
 * above and around that spot. Otherwise it fires one arrow from the player. Both modes spawn
 * arrows only when worldIn.field_72995_K is false and otherwise defer to the Item default. Every
 * spawned arrow is CREATIVE_ONLY for pickup.
 */
package obvanex.items;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class Wand2 extends Item implements IHasModel 
{
	public Wand2(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		field_77777_bU = 1;
		func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
				
		SOMItems.ITEMS.add(this);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // rand is drawn from only in the volley branch, and a new Random is made on each call.
        Random rand = new Random();
        
        if (playerIn.func_70093_af())
        {
    		RayTraceResult trace = playerIn.func_174822_a(80.0D, 1.0F);
    		// This stays null when the trace type is anything other than BLOCK or ENTITY, which
    		// sends the call to the super fallback below.
    		BlockPos strike = null;
    		
    		if (trace.field_72313_a == RayTraceResult.Type.BLOCK ||
    			trace.field_72313_a == RayTraceResult.Type.ENTITY)
    		{
    			strike = trace.func_178782_a();
    		}
    		
        	// Arrows spawn only on the field_72995_K-false side, with a hit position, and when
        	// func_177410_o() is true for what func_175726_f returns at strike.
        	if (!worldIn.field_72995_K && strike != null && worldIn.func_175726_f(strike).func_177410_o())
        	{
            	// rain arrows down around the targeted spot, denser toward the centre
            	for (int t = 0; t < 30; t++)
            	{
            		double degree = rand.nextDouble()*2D*Math.PI;
            		// Raising a uniform draw to the power 2.4 packs points toward the centre while
            		// keeping them under 10 away. A draw of 0.5 gives 10*0.5^2.4 ≈ 1.9, and 0.9
            		// gives about 7.8, so half the arrows land within about 1.9 of the spot.
            		double distance = 10D*Math.pow(rand.nextDouble(), 2.4D);
            		
            		double x = strike.func_177958_n() + distance * Math.cos(degree);
            		double z = strike.func_177952_p() + distance * Math.sin(degree);
            		// Spawn height runs from 10 to just under 60 above the strike block, so the
            		// arrows fall onto the area rather than appearing inside it.
            		double y = strike.func_177956_o() + 10 + (rand.nextDouble()*50D);
            		
            		// Uses the held item if it is an ItemArrow, otherwise Items.field_151032_g.
            		// That item then builds the EntityArrow.
            		ItemArrow itemarrow = (ItemArrow) (itemstack.func_77973_b() instanceof ItemArrow ? itemstack.func_77973_b() : Items.field_151032_g);
            		EntityArrow entityarrow = itemarrow.func_185052_a(worldIn, itemstack, playerIn);
            		// Replaces the position given at creation with the scattered point computed
            		// above.
            		entityarrow.func_70107_b(x, y, z);
            		entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
            		// Raises the value read by func_70242_d by 3.0 (2.5 + 0.5) on each arrow; the
            		// single-shot branch does the same.
            		entityarrow.func_70239_b(entityarrow.func_70242_d() + 2.5D + 0.5D);
            		worldIn.func_72838_d(entityarrow);
            	}
            	return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
        	}
        	else
        	{
        		return super.func_77659_a(worldIn, playerIn, handIn);
        	}
        }
        else
        {
	        if (!worldIn.field_72995_K)
	        {
	            ItemArrow itemarrow = (ItemArrow) (itemstack.func_77973_b() instanceof ItemArrow ? itemstack.func_77973_b() : Items.field_151032_g);
	            EntityArrow entityarrow = itemarrow.func_185052_a(worldIn, itemstack, playerIn);
	            // Launched from the player's field_70125_A and field_70177_z, with 5.0F and 1.0F
	            // as the last two arguments. Unlike the volley, this arrow keeps the position it
	            // was created with.
	            entityarrow.func_184547_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 5.0F, 1.0F);
	            entityarrow.func_70243_d(true);
	            entityarrow.func_82142_c(true);
	            entityarrow.field_70251_a = EntityArrow.PickupStatus.CREATIVE_ONLY;
	            entityarrow.func_70239_b(entityarrow.func_70242_d() + 2.5D + 0.5D);
	            entityarrow.func_70240_a(5);
	            worldIn.func_72838_d(entityarrow);
	            return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
	        }
	        else
	        {
	        	return super.func_77659_a(worldIn, playerIn, handIn);
	        }
        }        
    }	
	
	@Override
    public void registerModels() 
    {
    	MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
    }
}
