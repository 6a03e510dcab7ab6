/*
 * Binds a stack to a block position on a sneak-click and later moves the player back there for
 * mana that grows with distance. This only happens for a player whose mana capability reports
 * isMagician. func_77659_a forwards every click to rightClickEffect, which does all the work. The
 * position lives in a BlockPosStorage owned by the nested CapabilityProvider. initCapabilities
 * attaches that provider, and it writes the storage to NBT under the key "Storage".
 */
package obvanex.items.charms;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import obvanex.capabilities.BlockPosStorage;
import obvanex.capabilities.IBlockPosStorage;
import obvanex.init.SOMCapabilities;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.util.Utils;
import obvanex.util.handlers.SOMSoundHandler;

public class CharmOnyxHoming extends CharmBase
{
	public CharmOnyxHoming(String name)
	{
		super(name);
	}
	
    /**
     * Routing the item entry point through rightClickEffect keeps one implementation for both
     * calls.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        return rightClickEffect(worldIn, playerIn, handIn);
    }
    
	/**
	 * Three outcomes for a magician when field_72995_K is false. A sneak-click with at least 50
	 * mana binds the charm to the player's block position. A plain click teleports to the bound
	 * position if mana covers the distance cost. Any other magician click, including one with too
	 * little mana or on an unbound charm, still returns SUCCESS with no effect.
	 */
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Every branch below reads handler, so the player must carry MANA_CAPABILITY for this
		// method to run.
		IMana handler = (IMana) playerIn.getCapability(CapabilityMana.MANA_CAPABILITY, null);
        // costModifier charges two mana per unit returned by Utils.getDistance. cost's 500 is
        // overwritten before it is ever compared, and sneakCost is the flat price of binding.
        double costModifier = 2d;
		int cost = 500;
		int sneakCost = 50;
		if (handler.isMagician() && !worldIn.field_72995_K)
		{
			if (!itemstack.hasCapability(SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE, null))
			{
				this.initCapabilities(itemstack, itemstack.func_77978_p());
				// With 49 mana this sneak-click spends nothing and stores nothing, yet the method
				// still returns SUCCESS.
				if (playerIn.func_70093_af() && handler.getMana() >= sneakCost)
				{
					handler.useMana(sneakCost);
					((IBlockPosStorage)itemstack.getCapability(SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE, null)).setPosition(playerIn.func_180425_c());
					// The label uses the integer block coordinates, so standing at 10, 64, -3
					// gives "Homing Charm of 10, 64, -3".
					itemstack.func_151001_c("Homing Charm of " + Integer.toString(playerIn.func_180425_c().func_177958_n()) + ", " + Integer.toString(playerIn.func_180425_c().func_177956_o()) + ", " + Integer.toString(playerIn.func_180425_c().func_177952_p()));
			        playerIn.func_130014_f_().func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SOMSoundHandler.VOID_WHOOSH, SoundCategory.AMBIENT, 1f, 1f, false);
				}
			}
            else if(playerIn.func_70093_af() && handler.getMana() >= sneakCost)
            {
				// Re-binding costs the same 50 mana and simply overwrites whatever position was
				// stored before.
				handler.useMana(sneakCost);
				((IBlockPosStorage)itemstack.getCapability(SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE, null)).setPosition(playerIn.func_180425_c());
				itemstack.func_151001_c("Homing Charm of " + Integer.toString(playerIn.func_180425_c().func_177958_n()) + ", " + Integer.toString(playerIn.func_180425_c().func_177956_o()) + ", " + Integer.toString(playerIn.func_180425_c().func_177952_p()));
		        playerIn.func_130014_f_().func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SOMSoundHandler.VOID_WHOOSH, SoundCategory.AMBIENT, 1f, 1f, false);
            }
			else
			{
				// Reached on a plain click, and also on a sneak-click with less than sneakCost
				// mana, so such a click still teleports when the distance cost fits.
				BlockPos position =((IBlockPosStorage)itemstack.getCapability(SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE, null)).getPosition();
				// Until the charm is bound there is nowhere to go.
				if (position == null) return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
				// The int cast truncates, so a distance of 37.4 costs 74 mana (74.8 truncated),
				// and standing on the bound block costs 0.
				cost = (int) (Utils.getDistance(playerIn.func_180425_c(), position) * costModifier);
				if (handler.getMana() >= cost)
				{
					handler.useMana(cost);
					// Adding 0.5 to x and z targets the horizontal centre of the bound block; y is
					// used unchanged.
					playerIn.func_70634_a(position.func_177958_n() + 0.5d, position.func_177956_o(), position.func_177952_p() + 0.5d);
			        playerIn.func_130014_f_().func_184134_a(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1f, 1f, false);
			        // The second sound uses the block's corner coordinates, without the 0.5 offset
			        // used for the player.
			        playerIn.func_130014_f_().func_184134_a(position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1f, 1f, false);
				}
			}
			// Any magician click with field_72995_K false ends here as SUCCESS, whether or not
			// mana was spent.
			return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
		}
		else return ActionResult.newResult(EnumActionResult.FAIL, itemstack);	
	}
	 	
	/**
	 * Each instance starts with BlockPosStorage(null), so a fresh charm is unbound until a
	 * sneak-click sets a position.
	 */
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable
	{
		protected BlockPosStorage storage;
		
		private ItemStack stack = ItemStack.field_190927_a;
		
		public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn)
		{
			this.stack = item;
			this.storage = new BlockPosStorage(null);
		}
		
		@Override
		public NBTBase serializeNBT()
		{
			NBTTagCompound nbt = new NBTTagCompound();
			// deserializeNBT reads the same "Storage" key, so the two methods must change
			// together.
			nbt.func_74782_a("Storage", this.storage.serializeNBT());
			return nbt;
			
		}
		
		@Override
		public void deserializeNBT(NBTBase nbtIn)
		{
			// The cast expects the compound that serializeNBT produced.
			NBTTagCompound nbt = (NBTTagCompound)nbtIn;
			this.storage.deserializeNBT(nbt.func_74775_l("Storage"));
	    }
		
		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing)
		{
			if(capability == SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE)
				return true;
			else return false;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
		{
			// Any capability other than CAPABILITY_BLOCKPOSSTORAGE gets null, matching
			// hasCapability.
			if(capability == SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE)
				return (T)this.storage;
			else return null;
		}
	}
	
	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
	{
		// A provider is returned only for this item class on a stack that lacks the capability;
		// otherwise null, so no second storage is attached.
		if(item.func_77973_b() instanceof CharmOnyxHoming && !item.hasCapability(SOMCapabilities.CAPABILITY_BLOCKPOSSTORAGE, null))
			return new CapabilityProvider(item, nbt);
		else return null;
	}
  

}
