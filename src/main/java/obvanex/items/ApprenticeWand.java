package obvanex.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

import obvanex.blocks.constructs.Podium;
import obvanex.capabilities.CapabilitySpellButton;
import obvanex.capabilities.ISpellButton;
import obvanex.capabilities.IWandStorage;
import obvanex.capabilities.WandStorage;
import obvanex.init.SOMCapabilities;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;
import obvanex.magic.spells.Spell;
import obvanex.main.MainRegistry;
import obvanex.tileentity.TilePodium;

/**
 * Wand with a single subtype. The podium binds its spell to the player's first spell slot rather
 * than the current spell.
 */
public class ApprenticeWand extends BaseWand {

	public ApprenticeWand(String name) {
		super(name);
	}
	
	/**
	 * Registers models
	 */
	@Override
	public void registerModels() {
		// Only metadata 0 gets a model, matching the single stack added to the creative tab.
		MainRegistry.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	/**
	 * Block right-click effect
	 * @param player		the activating player
	 * @param worldIn		the world
	 * @param pos			position of clicked block
	 * @param hand			hand active
	 * @param facing		direction of clicked block
	 * @param hitX			x location of mouse
	 * @param hitY			y location of mouse
	 * @param hitZ			z location of mouse
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		//make sure player is holding down spell key and is crouching
		if(((ISpellButton) player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)).isPressed() && player.func_70093_af() && worldIn.func_180495_p(pos).func_177230_c() instanceof Podium) {
			// Reached only when the clicked block is a Podium. The cast assumes its tile entity is
			// a TilePodium.
			TilePodium tile = ((TilePodium) worldIn.func_175625_s(pos));
			tile.handler.getStackInSlot(0);
			Spell spellName = tile.getSpell();
			//set player's spell storage
			ISpellStorage spellCap = (ISpellStorage) player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
			// Writes the first slot, which is the slot getCurrentSpell reads back below, so the
			// podium choice takes effect on the next action.
			spellCap.setSpell1(spellName);
			return EnumActionResult.SUCCESS;
		}
		//grab held wand
		ItemStack stack = player.func_184586_b(hand);
		//run the activation effect
		return getCurrentSpell(player, stack).blockClickEffect(player, worldIn, pos, player.func_184586_b(hand), facing, hitX, hitY, hitZ);
	}
	
	/**
	 * Grabs current spell
	 * @param entity		the entity possessing the spell storage
	 * @return				spell stored or 'none' if not found
	 */
	@Override
	public Spell getCurrentSpell(Entity entity, ItemStack stack) {
		// Overrides the base lookup to use the player's first spell slot instead of the current
		// spell. Non-players, or players without spell storage, get SpellList.none and leave the
		// stack untouched.
		if(entity instanceof EntityPlayer && entity.hasCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null)) {
			//ensure player is treated as magician
			if(entity.getCapability(CapabilityMana.MANA_CAPABILITY, null) != null) {
				IMana manaCap = (IMana) entity.getCapability(CapabilityMana.MANA_CAPABILITY, null);
				manaCap.setMagician(true);
			}
			//retrieve spell storage and grab stored spell
			ISpellStorage spellStore = (ISpellStorage) entity.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
			//also store in item
			if(!stack.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
				initCapabilities(stack, stack.func_77978_p());
			// Mirrors the spell into the stack so use length and use action, which read only the
			// stack, match the player's choice.
			IWandStorage wandStorage = (IWandStorage) stack.getCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null);
			wandStorage.setSpell(spellStore.getSpell1());
			//return spell
			return spellStore.getSpell1();
		}
		
		return SpellList.none;
	}
	
	/**
	 * Grabs unlocalized name
	 * @param stack		item to get name for
	 * @return			unlocalized name
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		//strip the metadata suffix used by subtypes
		return super.func_77658_a().split("_" + stack.func_77960_j())[0];
	}
	
	/**
	 * Adds subitems to creative tab
	 * @param tab		tab to list subitems in
	 * @param items		list of subitems
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		// One plain stack with metadata 0, unlike the twelve subtypes of the base wand.
		if(this.func_194125_a(tab))
			//manually add default item
			items.add(new ItemStack(this));
	}
	
	/**
	 * Wand storage capability provider
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {
		// Creates a provider only for wand items that lack wand storage. Otherwise it returns
		// null, so calling it for a stack that already has storage adds nothing.
		if(item.func_77973_b() instanceof BaseWand && !item.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
			return new CapabilityProvider(item, nbt);
		return null;
	}
	
	/**
	 * Wand storage capability provider
	 */
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable {
		
		/**
		 * Holds the spell mirrored from the player. It is saved under the "Storage" key.
		 */
		protected WandStorage storage;
		private ItemStack stack = ItemStack.field_190927_a;

		/**
		 * The passed NBT is not read here. Saved data is restored through deserializeNBT instead.
		 */
		public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
			stack = item;
			storage = new WandStorage();
		}
		
		@Override
		public NBTBase serializeNBT() {
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74782_a("Storage", storage.serializeNBT());
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTBase nbtIn) {
			NBTTagCompound nbt = (NBTTagCompound) nbtIn;
			storage.deserializeNBT(nbt.func_74775_l("Storage"));
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			if(capability == SOMCapabilities.CAPABILITY_WANDSTORAGE)
				return true;
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			if(capability == SOMCapabilities.CAPABILITY_WANDSTORAGE)
				return (T) storage;
			return null;
		}

	}
}
