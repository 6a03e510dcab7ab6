/*
 * Wand that sets monsters on each other. A right-click while playerIn.func_70093_af() is true
 * handles each monster, or plain EntitySlime, within 20 of the player. It finds the first other
 * monster within 20 of it and calls func_70604_c and func_70624_b with that target. Any other
 * right-click falls back to Item. Left-clicking a monster, when worldIn.field_72995_K is false,
 * points the hit monster at every other monster within 30 of it in turn. Both paths walk the
 * world's entity list by index, fetching it again from func_175644_a for each size check and
 * element.
 */
package obvanex.items;

import com.google.common.base.Predicates;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class Wand3 extends Item implements IHasModel 
{	
	public Wand3(String name)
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
        Random rand = new Random();
        
        if (playerIn.func_70093_af())
        {
        	
        	// This branch has no field_72995_K check, so it runs on whichever side calls it.
        	EntityLiving attacker = null;
        	EntityLivingBase target = null;
        	
        	// run means that no target has been found yet. It is reset for every outer entity, so
        	// a match from an earlier entity never fires the calls for a later one.
        	boolean run = true;
        	
        	// turn nearby monsters against another monster close to them
        	for (int j = 0; j < worldIn.func_175644_a(Entity.class, EntitySelectors.field_94557_a).size(); j++)
        	{
        		Entity entity = worldIn.func_175644_a(Entity.class, EntitySelectors.field_94557_a).get(j);
        		run = true;
        		
        		// EntitySlime is matched by exact class, so its subclasses qualify only through
        		// the MONSTER check.
        		if (entity.func_70032_d(playerIn) < 20.0F && entity != playerIn && (entity.isCreatureType(EnumCreatureType.MONSTER, true) || entity.getClass() == EntitySlime.class))
        		{
        			attacker = (EntityLiving) entity;
        			
        			for (int f = 0; f < worldIn.func_175644_a(Entity.class, EntitySelectors.field_94557_a).size(); f++)
        			{
        				// Once a target is found for this attacker, the search stops.
        				// Each attacker is aimed at the target found for it.
        				if (run)
        				{
        					Entity entity2 = worldIn.func_175644_a(Entity.class, EntitySelectors.field_94557_a).get(f);
        			
        					// The target only has to be within 20 of the attacker, not of the
        					// player. An attacker 15 from the player can therefore pick a monster
        					// 18 beyond it, 33 from the player.
        					if (entity2.isCreatureType(EnumCreatureType.MONSTER, true) && entity2.func_70032_d(entity) < 20.0F && entity2 != playerIn  && entity2 != entity)
        					{
        						target = (EntityLivingBase) entity2;
        						run = false;
        					}
        				}
        			}
        		}
        		
        		// Applies only when a target was found for the current entity.
        		if (run == false)
        		{
        			// For example, with monsters A and B near the player, A is given B. B,
        			// scanning from the start of the list, is given A if A comes first, so the two
        			// can end up targeting each other.
        			attacker.func_70604_c(target);
        			attacker.func_70624_b(target);
        		}
        	}

        	// Reports SUCCESS even when no pair was found.
        	return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
        	return super.func_77659_a(worldIn, playerIn, handIn);
        }
    }
	
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer playerIn, Entity entity)
	{
		World worldIn = playerIn.func_130014_f_();
		
	    if (!worldIn.field_72995_K)
	    {
	    	if (entity.isCreatureType(EnumCreatureType.MONSTER, true))
	    	{
	    		// At least two entities of any kind must exist, counting the player. With fewer,
	    		// it returns false without scanning.
	    		if (worldIn.func_175644_a(Entity.class, Predicates.alwaysTrue()).size() >= 2)
	    		{
			    	for (int j = 0; j < worldIn.func_175644_a(Entity.class, Predicates.alwaysTrue()).size(); j++)
			    	{
			    		Entity target = worldIn.func_175644_a(Entity.class, Predicates.alwaysTrue()).get(j);
			    		
			    		// Unlike the sneaking scan, candidates come from an always-true predicate,
			    		// and the range is 30, measured from the hit entity.
			    		if (target.isCreatureType(EnumCreatureType.MONSTER, true) && target.func_70032_d(entity) < 30.0F && target != playerIn && target != entity)
			    		{
			    			((EntityLiving) entity).func_70604_c((EntityLivingBase) target);
			    			((EntityLiving) entity).func_70624_b((EntityLivingBase) target);
			    		}
		    		}
			    	// Returns true once the scan has run, even if nothing matched; every other
			    	// path returns false.
			    	return true;
	    		}
	    		else
	    		{
	    			return false;
	    		}
	    	}
	    	else
	    	{
	    		return false;
	    	}
	    }
	    else
	    {
	    	 return false;
	    }		
	}
	
	@Override
    public void registerModels() 
    {
    	MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
    }
}
