/*
 * A bag whose ten potion slots live in an ItemStackHandler, which its own capability provider
 * exposes and saves under the "Storage" key. Right-clicking reads the slot indexed by the bag's
 * func_77960_j value. While func_70093_af is true it opens GUI 5 of the mod at the player's
 * position. Otherwise it throws the slot's potion when that potion is a splash, lingering,
 * PotionThrowable or PotionLingering item. Vanilla kinds become EntityPotion, the mod's kinds
 * become EntityThrowablePotion.
 */
package obvanex.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemLingeringPotion;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.main.MainRegistry;

public class PotionBag extends ItemPotionry
{

	public PotionBag(String name) {
		super(name);
		this.func_77625_d(1);
		// The handler has ten slots, so the value from item.func_77960_j() must stay between 0 and
		// 9. ItemStackHandler throws for any other slot index.
		this.func_77656_e(10);
	}

    /**
     * Called when the equipped item is right clicked.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	ItemStack item = playerIn.func_184586_b(handIn);
    	ItemStack potion;
    	
    	if (!item.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
        initCapabilities(item, item.func_77978_p());
    	
    	IItemHandler cap = item.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
    	potion = cap.getStackInSlot(item.func_77960_j());
    	
        // On this path nothing is thrown, but the method still returns SUCCESS.
        if (playerIn.func_70093_af())
    	{
            // GUI id 5 is opened with the coordinates taken from playerIn.func_180425_c().
            playerIn.openGui(MainRegistry.instance, 5, worldIn,
            		(int)playerIn.func_180425_c().func_177958_n(),
            		(int)playerIn.func_180425_c().func_177956_o(),
            		(int)playerIn.func_180425_c().func_177952_p());
    	}
    	else
    	{
            // The four kind checks are separate ifs, each running the same sound, spawn and stat
            // steps. An item of any other kind matches none of them and only SUCCESS comes back.
            if (potion.func_77973_b() instanceof ItemSplashPotion)
            {
            	// With playerIn.field_71075_bZ.field_75098_d set, the thrown stack comes from
            	// potion.func_77946_l(). Otherwise it comes from potion.func_77979_a(1), taken
            	// from the slot's own stack.
            	ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? potion.func_77946_l() : potion.func_77979_a(1);
                // The last argument is 0.4 divided by a value in [0.8, 1.2), so it lies between
                // about 0.33 and 0.5.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                // Only the entity spawn depends on worldIn.field_72995_K; the sound and stat calls
                // run either way.
                if (!worldIn.field_72995_K)
                {
                    EntityPotion entitypotion = new EntityPotion(worldIn, playerIn, itemstack1);
                    // func_184538_a receives the player's field_70125_A and field_70177_z, then
                    // -10, 1.2 and 1.0.
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(potion.func_77973_b()));
            }
            if (potion.func_77973_b() instanceof ItemLingeringPotion)
            {
            	ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? potion.func_77946_l() : potion.func_77979_a(1);
                // The lingering branch differs from the splash one only in its sound event and
                // SoundCategory.NEUTRAL.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187756_df, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    EntityPotion entitypotion = new EntityPotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(potion.func_77973_b()));
            }
            
            if (potion.func_77973_b() instanceof PotionThrowable)
            {
            	ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? potion.func_77946_l() : potion.func_77979_a(1);
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    // PotionThrowable items are thrown as EntityThrowablePotion, built from the
                    // same copied or split stack.
                    EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(potion.func_77973_b()));
            }
            
            if (potion.func_77973_b() instanceof PotionLingering)
            {
            	ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? potion.func_77946_l() : potion.func_77979_a(1);
                // PotionLingering uses the lingering sound but the same EntityThrowablePotion
                // entity as PotionThrowable.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187756_df, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(potion.func_77973_b()));
            }
    	}
    	
        // SUCCESS with the bag stack is returned on every path, including the GUI path and a slot
        // holding nothing throwable.
        return ActionResult.newResult(EnumActionResult.SUCCESS, item);
    }

	/*
	 * Initialize the custom capability to handle the bag's contents.
	 */
    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        // A provider is made only for PotionBag stacks that do not already expose the item
        // handler; anything else gets null. The nbt argument reaches the constructor but is not
        // read there, so saved contents return through deserializeNBT.
        if (item.func_77973_b() instanceof PotionBag && !item.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
            return new CapabilityProvider(item, nbt);
        return null;
    }

	/*
	 * Class that provides access to the bag's ten-slot inventory.
	 */
    public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable
    {
        /**
         * This one handler object is what getCapability hands out, so changes made through it are
         * what serializeNBT writes.
         */
        protected ItemStackHandler storage;
        /**
         * Holds the bag stack the provider was made for; none of the methods shown here read it.
         */
        private ItemStack stack = ItemStack.field_190927_a;

        public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
            this.stack = item;
            storage = new ItemStackHandler(10);
        }

        @Override
        public NBTBase serializeNBT() {
            NBTTagCompound nbt = new NBTTagCompound();
            // Contents are nested under "Storage", the key that deserializeNBT reads back.
            nbt.func_74782_a("Storage", storage.serializeNBT());
            return nbt;
        }

        public void deserializeNBT(NBTBase nbtIn) {
            // The cast expects the compound that serializeNBT produced; a tag of any other type
            // throws ClassCastException.
            NBTTagCompound nbt = (NBTTagCompound)nbtIn;
            storage.deserializeNBT(nbt.func_74775_l("Storage"));
        }

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Only the item handler capability is reported, for any facing including null.
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                return true;
            }
            return false;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                // The unchecked cast holds because the capability was matched to
                // ITEM_HANDLER_CAPABILITY, whose IItemHandler type ItemStackHandler implements.
                return (T) storage;
            }
            return null;
        }
    }

}
