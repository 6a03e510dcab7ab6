/*
 * Drinkable teacup item: the right-click handler calls playerIn.func_184598_c and reports SUCCESS,
 * func_77626_a and func_77661_b give a use time of 32 and the DRINK animation, and func_77654_b
 * does the drinking. func_77654_b takes one from the stack unless the user is a player whose
 * field_71075_bZ.field_75098_d flag is set. It then fires a criteria trigger for server-side
 * players and applies a PotionEffect picked by which teacup the stack matches. Last, it hands back
 * an empty teacup. Effects are applied only when worldIn.field_72995_K is false, while the stack
 * bookkeeping runs on both sides.
 */
package obvanex.items;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import obvanex.init.SOMItems;
import obvanex.init.SOMPotions;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class TeaPotion extends Item implements IHasModel 
{
	/**
	 * The same name is passed to func_77655_b and used as the registry name. Each constructed
	 * instance appends itself to the shared SOMItems.ITEMS list.
	 */
	public TeaPotion(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		func_77625_d(16);
		
		SOMItems.ITEMS.add(this);
	}
	
	@Override
    public void registerModels() 
    {
    	MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
    }
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        // A non-player user gives null here. Both flag checks below short-circuit on null, so a
        // non-player always loses one from the stack and is never given an extra empty cup.
        EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer)entityLiving : null;

        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }

        if (entityplayer instanceof EntityPlayerMP)
        {
            // The instanceof test also rejects null, so only server-side player objects reach the
            // cast and the trigger.
            CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)entityplayer, stack);
        }

        if (!worldIn.field_72995_K)
        {
            // The default effect, kept when the stack matches none of the teacups below. Durations
            // of 300 are in ticks, which is 15 seconds at 20 ticks per second. The first matching
            // branch replaces it.
            PotionEffect potion = new PotionEffect(SOMPotions.color_blind, 300);
            
            // Each test builds a new one-item ItemStack of a teacup and compares stack against it
            // with func_77969_a.
            if (stack.func_77969_a(new ItemStack(SOMItems.teacup_mistletoe)))
            {
            	potion = new PotionEffect(SOMPotions.haze, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_oleander)))
            {
            	 potion = new PotionEffect(SOMPotions.cursed_sinking, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_wormwood)))
            {
            	 potion = new PotionEffect(SOMPotions.hallucination, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_lavender)))
            {
                potion = new PotionEffect(MobEffects.field_76428_l, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_verbena)))
            {
                potion = new PotionEffect(MobEffects.field_76422_e, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_yarrow)))
            {
                potion = new PotionEffect(MobEffects.field_76439_r, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_nightshade)))
            {
                potion = new PotionEffect(MobEffects.field_76436_u, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_nightberry)))
            {
                potion = new PotionEffect(MobEffects.field_82731_v, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_gravegrass)))
            {
                potion = new PotionEffect(MobEffects.field_76438_s, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_graveroot)))
            {
            	potion = new PotionEffect(SOMPotions.undead, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_foxglove)))
            {
                potion = new PotionEffect(MobEffects.field_76431_k, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_valleylily)))
            {
            	potion = new PotionEffect(SOMPotions.paralysis, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_pyracantha)))
            {
            	potion = new PotionEffect(SOMPotions.spined, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_fireberry)))
            {
                potion = new PotionEffect(MobEffects.field_76426_n, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_sunflower)))
            {
                potion = new PotionEffect(MobEffects.field_76429_m, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_lilac)))
            {
                potion = new PotionEffect(MobEffects.field_76430_j, 300);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_rose)))
            {
                // Rose is the only branch built with the single-argument constructor, so it does
                // not get the 300 duration used by every other branch.
                potion = new PotionEffect(MobEffects.field_76432_h);
            }
            else if (stack.func_77969_a(new ItemStack(SOMItems.teacup_peony)))
            {
            	potion = new PotionEffect(SOMPotions.slowfall, 300);
            }
            
            // The effect goes to entityLiving, not entityplayer, so a non-player drinker receives
            // it too.
            entityLiving.func_70690_d(potion);
        }

        // This is the same condition as the decrement above, so an empty cup is handed back
        // exactly when a full one was taken.
        if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d)
        {
            // When the decrement left the stack empty, the empty teacup becomes the returned stack
            // instead of being added to an inventory.
            if (stack.func_190926_b())
            {
                return new ItemStack(SOMItems.teacup_empty);
            }

            if (entityplayer != null)
            {
                // Otherwise the remaining full cups stay in hand and the empty one goes through
                // field_71071_by.func_70441_a.
                entityplayer.field_71071_by.func_70441_a(new ItemStack(SOMItems.teacup_empty));
            }
        }

        // Returns the reduced stack, or the untouched stack when the decrement was skipped.
        return stack;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    /**
     * Called to trigger the item's "innate" right click behavior.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // Nothing is consumed and no effect is applied here; all of that happens in func_77654_b.
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }
}
