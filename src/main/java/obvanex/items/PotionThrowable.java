/*
 * Splash potion item that stacks to 16 and keeps its effects in an IThrowable capability, which
 * initCapabilities attaches through a CapabilityProvider wrapping a fresh
 * obvanex.capabilities.Throwable. Right-clicking plays a sound in SoundCategory.PLAYERS and builds
 * an EntityThrowablePotion from a stack taken from the held one. The entity is spawned only when
 * worldIn.field_72995_K is false. The display name, the tooltip and func_77636_d read the same
 * capability and defer to the superclass without it.
 */
package obvanex.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.capabilities.IThrowable;
import obvanex.entity.projectile.EntityThrowablePotion;
import obvanex.init.SOMCapabilities;
import obvanex.magic.potions.SOMPotionUtils;

public class PotionThrowable extends PotionBase {

	public PotionThrowable(String name) {
		super(name);
		this.func_77625_d(16);
	}
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // When the player's field_75098_d flag is set, the entity receives func_77946_l of the
        // held stack; otherwise it receives what func_77979_a(1) returns. The effects reach the
        // projectile through this stack.
        ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? itemstack.func_77946_l() : itemstack.func_77979_a(1);
        // The pitch formula gives 0.5 when nextFloat returns 0 and about 0.33 as it nears 1.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        // Spawning is the only step gated on field_72995_K; the sound, the stat and the return
        // value run on both branches.
        if (!worldIn.field_72995_K)
        {
            EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
            entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.5F, 1.0F);
            worldIn.func_72838_d(entitypotion);
        }

        playerIn.func_71029_a(StatList.func_188057_b(this));
        // SUCCESS carries the held stack, including any change func_77979_a made to it.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Effects appear in the tooltip only when the stack carries CAPABILITY_THROWABLE.
		if (stack.hasCapability(SOMCapabilities.CAPABILITY_THROWABLE, null)) {

			IThrowable drink = stack.getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null);

			SOMPotionUtils.addPotionTooltip(drink.getPotionEffects(), tooltip, 1.0F);

		}
	}

	@Override
	public String func_77653_i(ItemStack stack) {

		String name;

		// The name joins translated, trimmed effect names with ", " and puts "and " before the
		// last one. For example, A, B and C give "Splash Potion of A, B, and C".
		if (stack.hasCapability(SOMCapabilities.CAPABILITY_THROWABLE, null)) {

			IThrowable drink = stack.getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null);
			name = "Splash Potion of ";

			for (int i = 0; i < drink.getPotionEffects().size(); i++) {

				if (drink.getPotionEffects().size() > 1) {

					if (i == drink.getPotionEffects().size() - 1) {

						name = name + "and " + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim();

					} else {

						name = name + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim() + ", ";

					}

				} else {

					name = name + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim();

				}

			}

			// With no effects only the prefix remains, so the name becomes "Splash Potion of
			// Nothing" before the final I18n pass.
			if (name == "Splash Potion of ") {

				name = "Splash Potion of Nothing";

			}

			return I18n.func_74838_a(name);

		}

		return super.func_77653_i(stack);

	}
	
	/**
	 * A provider is returned only for PotionThrowable items that do not yet report
	 * CAPABILITY_THROWABLE; null otherwise.
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {
		 
		if(item.func_77973_b() instanceof PotionThrowable) {
			 
			if(!item.hasCapability(SOMCapabilities.CAPABILITY_THROWABLE, null)) {
				 
				 return new CapabilityProvider(item, nbt);
				 
			}
			
		}
		 
		return null;
	 }
	
	 /**
	  * Exposes one Throwable under CAPABILITY_THROWABLE for any facing. It is serialized under
	  * "Storage", the same key deserializeNBT reads.
	  */
	 public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable {
 
		 /**
		  * The type is written fully qualified because an unqualified Throwable would resolve to
		  * java.lang.Throwable.
		  */
		 protected obvanex.capabilities.Throwable storage;
		 
		 private ItemStack stack = ItemStack.field_190927_a;

		 
		 public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
			 this.stack = item;
			 
			 this.storage = new obvanex.capabilities.Throwable();
	
		 }

		 @Override
		 public NBTBase serializeNBT() {
			 NBTTagCompound nbt = new NBTTagCompound();

			 nbt.func_74782_a("Storage", this.storage.serializeNBT());
    
			 return nbt;
		 }

		 @Override
		 public void deserializeNBT(NBTBase nbtIn) {
			 // Anything other than an NBTTagCompound throws ClassCastException at this cast.
			 NBTTagCompound nbt = (NBTTagCompound) nbtIn;
        
			 this.storage.deserializeNBT(nbt.func_74775_l("Storage"));
		 }
	 
		 @Override
		 public boolean hasCapability(Capability<?> capability, EnumFacing facing){
			 if (capability == SOMCapabilities.CAPABILITY_THROWABLE) {return true;}
       
			 return false;
		 } 

		 @Override
		 public <T> T getCapability(Capability<T> capability, EnumFacing facing){
			 if (capability == SOMCapabilities.CAPABILITY_THROWABLE) {return (T) this.storage;}
       
			 return null;
		 }
	 }
	
	 @SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {

		// Answers true when the throwable capability lists at least one effect; otherwise the
		// superclass decides.
		if (stack.hasCapability(SOMCapabilities.CAPABILITY_THROWABLE, null)) {

			IThrowable drink = stack.getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null);

			if (drink.getPotionEffects().isEmpty() == false) {

				return true;

			}

		}

		return super.func_77636_d(stack);

	}
}
