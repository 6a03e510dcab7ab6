/*
 * Potion item whose stack keeps its effects, remaining drinks and use time in an IDrinkable
 * capability. initCapabilities attaches a CapabilityProvider holding a fresh Drinkable.
 * func_77654_b and func_77626_a both call initCapabilities first when the capability is absent.
 * func_77654_b then reduces the drink count or the stack and, when worldIn.field_72995_K is false,
 * applies the stored effects, returning either the stack or an empty container. The display name,
 * the tooltip and func_77636_d read the same capability and fall back to the superclass when it is
 * missing.
 */
package obvanex.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.capabilities.Drinkable;
import obvanex.capabilities.IDrinkable;
import obvanex.init.SOMCapabilities;
import obvanex.init.SOMItems;
import obvanex.magic.potions.SOMPotionUtils;

public class PotionDrinkable extends PotionBase {

	public PotionDrinkable(String name) {
		super(name);
		this.func_77625_d(1);
	}
	
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		
		// Non-player users leave entityplayer null. The player-only steps below (the stat and the
		// inventory container) check for null, while consumption treats null like a player without
		// the field_75098_d flag.
		EntityPlayer entityplayer = entityLiving instanceof EntityPlayer ? (EntityPlayer) entityLiving : null;
		
		// The item is read before the stack is reduced, so the container choice further down does
		// not depend on reading the stack after func_190918_g has run.
		Item item = stack.func_77973_b();
		
		if(!stack.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
			
			this.initCapabilities(stack, stack.func_77978_p());
			
		}
		
		IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
		
		// Consumption is skipped only for a player whose field_71075_bZ.field_75098_d flag is set;
		// every other user, including a non-player, consumes.
		if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d) {

			// A potion_drinkable stack loses one item on every drink. Other items spend their
			// drink count first and lose the item only on the last drink. For example, a count of
			// 3 goes to 2 and then to 1, and at 1 the stack is reduced instead of the count
			// reaching 0.
			if(stack.func_77973_b() == SOMItems.potion_drinkable) {
				
				stack.func_190918_g(1);
				
			} else {
			
				if(drink.getDrinkNumber() <= 1) {
					
					stack.func_190918_g(1);
					
				} else {
					
					drink.setDrinkNumber(drink.getDrinkNumber() - 1);
					
				}
				
			}

		}

		if (entityplayer instanceof EntityPlayerMP) {

			CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP) entityplayer, stack);

		}

		if (!worldIn.field_72995_K) {

			// Each stored effect is handled by its potion's func_76403_b result. When it is true,
			// func_180793_a runs once with the effect's func_76458_c value and a factor of 1.0.
			// Otherwise the entity receives a new PotionEffect built from the stored one, so it
			// never holds the instance that lives in the capability.
			for (PotionEffect potioneffect : drink.getPotionEffects()) {

				if (potioneffect.func_188419_a().func_76403_b()) {

					potioneffect.func_188419_a().func_180793_a(entityplayer, entityplayer, entityLiving, potioneffect.func_76458_c(), 1.0D);

				} else {

					entityLiving.func_70690_d(new PotionEffect(potioneffect));

				}
			}

		}

		if (entityplayer != null) {

			entityplayer.func_71029_a(StatList.func_188057_b(this));

		}

		// Emptied stacks are answered with a new container, bottle_empty for potion_jug and
		// Items.field_151069_bo for anything else. This uses the item captured at the start, not
		// the stack's current item.
		if (entityplayer == null || !entityplayer.field_71075_bZ.field_75098_d) {

			if (stack.func_190926_b()) {	
				
				if(item == SOMItems.potion_jug) {
					
					return new ItemStack(SOMItems.bottle_empty);
					
				} else {
					
					return new ItemStack(Items.field_151069_bo);
					
				}
			} else {

				// A non-empty stack is returned as is. A player also gets a container through
				// func_70441_a when the stored count reads 0. The decrement above never takes a
				// count below 1, so a 0 here comes from the stack's existing data.
				if (entityplayer != null && drink.getDrinkNumber() == 0) {

					if(item == SOMItems.potion_jug) {
						
						entityplayer.field_71071_by.func_70441_a(new ItemStack(SOMItems.bottle_empty));
						
					} else {
						
						entityplayer.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
						
					}

				}

			}

		}

		return stack;
	}
	
	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack stack) {
		// The duration comes from the capability's drink time, so two stacks of the same item can
		// take different times.
		if(!stack.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
			
			this.initCapabilities(stack, stack.func_77978_p());
			
		}
		
		IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
		
		return drink.getDrinkTime();
		
	}

	/**
	 * returns the action that specifies what animation to play when the items is
	 * being used
	 */
	public EnumAction func_77661_b(ItemStack stack) {

		return EnumAction.DRINK;

	}

	/**
	 * Called when the equipped item is right clicked.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		
		// Nothing is consumed or applied here; the held stack is returned unchanged with SUCCESS
		// after func_184598_c is called for the hand.
		playerIn.func_184598_c(handIn);
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));

	}
	
	/**
	* allows items to add custom lines of information to the mouseover description
	*/
	@Override
	 @SideOnly(Side.CLIENT)
	 public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	 {
		
		 // Effects are listed by SOMPotionUtils.addPotionTooltip with a factor of 1.0F, and only
		 // when the stack carries the capability.
		 if(stack.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
			 
			 IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);

		      SOMPotionUtils.addPotionTooltip(drink.getPotionEffects(), tooltip, 1.0F);
		      
		 }
	 }

	@Override
	public String func_77653_i(ItemStack stack) {

		String name;

		// For potion_jug the name lists the translated, trimmed effect names, separated by ", ",
		// with "and " before the last name and the drink count in parentheses. For example,
		// effects A, B and C with 2 drinks give "Flask of A, B, and C (2)", and a single effect A
		// gives "Flask of A (2)".
		if (stack.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {

			if (stack.func_77973_b() == SOMItems.potion_jug) {

				IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
				name = "Flask of ";

				for (int i = 0; i < drink.getPotionEffects().size(); i++) {

					if (drink.getPotionEffects().size() > 1) {

						if (i == drink.getPotionEffects().size() - 1) {

							name = name + "and " + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim() + " (" + String.valueOf(drink.getDrinkNumber()) + ")";

						} else {

							name = name + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim() + ", ";

						}

					} else {

						name = name + (I18n.func_74838_a(drink.getPotionEffects().get(i).func_76453_d())).trim() + " (" + String.valueOf(drink.getDrinkNumber()) + ")";

					}

				}

				// An empty effect list leaves only the prefix, which becomes "Flask of Nothing"
				// with no count. The assembled text is then passed through I18n once more.
				if (name == "Flask of ") {

					name = "Flask of Nothing";

				}

				return I18n.func_74838_a(name);

			}

			// Other items with the capability use the same joining rule under "Potion of " but
			// show no drink count. For example, A and B give "Potion of A, and B".
			IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
			name = "Potion of ";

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
			
			if(name == "Potion of ") {
				
				name = "Potion of Nothing";
				
			}
			
			return I18n.func_74838_a(name);

		}

		// Stacks without the capability fall back to the superclass name.
		return super.func_77653_i(stack);

	}

	/**
	 * A provider is returned only for PotionDrinkable items that do not yet report the capability.
	 * Returning null means this item adds no provider.
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {

		if (item.func_77973_b() instanceof PotionDrinkable) {
			if (!item.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
				return new CapabilityProvider(item, nbt);
			}

		}

		return null;
	}

	/**
	 * Exposes one Drinkable under CAPABILITY_DRINKABLE for any facing. serializeNBT nests the
	 * Drinkable's data under "Storage", which is the key deserializeNBT reads back.
	 */
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable {

		protected Drinkable storage;

		private ItemStack stack = ItemStack.field_190927_a;

		public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
			this.stack = item;

			this.storage = new Drinkable();

		}

		@Override
		public NBTBase serializeNBT() {
			NBTTagCompound nbt = new NBTTagCompound();

			nbt.func_74782_a("Storage", this.storage.serializeNBT());

			return nbt;
		}

		@Override
		public void deserializeNBT(NBTBase nbtIn) {
			// The cast requires the compound shape that serializeNBT produces; any other tag type
			// throws ClassCastException.
			NBTTagCompound nbt = (NBTTagCompound) nbtIn;

			this.storage.deserializeNBT(nbt.func_74775_l("Storage"));
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			// The facing argument is ignored, so every side reports the capability.
			if (capability == SOMCapabilities.CAPABILITY_DRINKABLE) {
				return true;
			}

			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			if (capability == SOMCapabilities.CAPABILITY_DRINKABLE) {
				return (T) this.storage;
			}

			return null;
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		
		// Answers true whenever the capability holds at least one effect; an empty list or a
		// missing capability leaves the answer to the superclass.
		if(stack.hasCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null)) {
			
			IDrinkable drink = stack.getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
			
			if(drink.getPotionEffects().isEmpty() == false) {
				
				return true;
				
			}
			
		}
		
		return super.func_77636_d(stack);
		
	}

}
