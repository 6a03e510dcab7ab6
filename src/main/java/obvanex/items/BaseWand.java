/*
 * Routes each interaction hook of a wand item (right-click, use ticks, block click, finishing use,
 * entity attack, swing, block break, inventory tick) to the spell the wielding player currently
 * has in their spell storage capability. getCurrentSpell is the shared lookup: it marks the player
 * as a magician, copies the player's current spell into the stack's wand-storage capability, and
 * returns it. Use length and use action are read back from that stack storage. Crouching with the
 * spell key pressed on a Podium swaps the player's current spell for the podium's. Twelve metadata
 * subtypes share the item, and CapabilityProvider saves the stack's WandStorage under "Storage".
 */
package obvanex.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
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
import obvanex.init.SOMItems;
import obvanex.init.SpellList;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.ISpellStorage;
import obvanex.magic.spells.Spell;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TilePodium;
import obvanex.util.handlers.IHasModel;

public class BaseWand extends Item implements IHasModel {

	/**
	 * Each constructed instance adds itself to SOMItems.ITEMS, so every wand should be constructed
	 * only once.
	 */
	public BaseWand(String name) {
		super();
		//language string, names, max stack, creative tab
		this.func_77655_b(name);
		this.setRegistryName(name);
		// Maximum stack size of one, so each wand's stored spell belongs to a single item.
		this.field_77777_bU = 1;
		this.func_77637_a(SOMCreativeTabs.tabMagicKingdoms);
		SOMItems.ITEMS.add(this);
	}
	
	/**
	 * Grabs unlocalized name
	 * @param stack		item to get name for
	 * @return			unlocalized name
	 */
	@Override
	public String func_77667_c(ItemStack stack) {
		//append metadata for subtypes
		return super.func_77667_c(stack) + "_" + stack.func_77960_j();
	}
	
	/**
	 * Returns spell use time
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		if(!stack.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
			initCapabilities(stack, stack.func_77978_p());
		IWandStorage wandStore = (IWandStorage) stack.getCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null);
		// The length comes from the spell last copied into the stack by getCurrentSpell, not from
		// the player's storage directly.
		return wandStore.getSpell().getUseLength();
	}
	
	/**
	 * Returns spell use action
	 */
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		if(!stack.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
			initCapabilities(stack, stack.func_77978_p());
		IWandStorage wandStore = (IWandStorage) stack.getCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null);
		// Like the use length, the action reflects the spell last written to the stack by
		// getCurrentSpell.
		return wandStore.getSpell().getAction();
	}
	
	/**
	 * Right-click effect
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// Starting the use before getCurrentSpell runs means the use duration read here comes from
		// the spell an earlier hook, such as the inventory tick, stored in the stack.
		playerIn.func_184598_c(handIn);
		ItemStack stack = playerIn.func_184586_b(handIn);
		// The spell's rightClickEffect decides the returned ActionResult and held stack.
		return getCurrentSpell(playerIn, stack).rightClickEffect(worldIn, playerIn, handIn);
	}
	
	/**
	 * On use tick
	 */
	@Override
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {
		if(getCurrentSpell(player, stack).rightHoldEffect(stack, player, count))
			getCurrentSpell(player, stack).rightHoldEffect(stack, player, count);
	}
	
	/**
	 * Block right-click
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		//make sure player is holding down spell key and is crouching
		if(((ISpellButton) player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)).isPressed() && player.func_70093_af() && worldIn.func_180495_p(pos).func_177230_c() instanceof Podium) {
			// The block check above guarantees a Podium sits at pos before its tile entity is
			// read.
			TilePodium tile = ((TilePodium) worldIn.func_175625_s(pos));
			tile.handler.getStackInSlot(0);
			Spell spellName = tile.getSpell();
			//set player's spell storage
			ISpellStorage spellCap = (ISpellStorage) player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
			// Replaces the player's current spell; returning SUCCESS here skips the spell's
			// blockClickEffect for this click.
			spellCap.setCurrentSpell(spellName);
			return EnumActionResult.SUCCESS;
		}
		//grab held wand
		ItemStack stack = player.func_184586_b(hand);
		// Without the podium gesture, the player's current spell handles the click with the stack
		// taken again from the same hand.
		return getCurrentSpell(player, stack).blockClickEffect(player, worldIn, pos, player.func_184586_b(hand), facing, hitX, hitY, hitZ);
	}
	
	/**
	 * Finish holding effect
	 */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		// Whatever stack finishHoldEffect returns is what the entity holds after the use ends.
		return getCurrentSpell(entityLiving, stack).finishHoldEffect(stack, worldIn, entityLiving);
	}
	
	/**
	 * Left-click on entity
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// Under Forge's hook, a true result from attackEffect cancels the normal attack on the
		// entity.
		return getCurrentSpell(player, stack).attackEffect(stack, player, entity);
	}
	
	/**
	 * Swing effect
	 */
	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
		if(getCurrentSpell(entityLiving, stack).swingEffect(entityLiving, stack))
			getCurrentSpell(entityLiving, stack).swingEffect(entityLiving, stack);
		// The result returned is the base Item's, not the spell's swingEffect result.
		return super.onEntitySwing(entityLiving, stack);
	}
	
	/**
	 * Block break effect
	 */
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		if(getCurrentSpell(entityLiving, stack).finishBreakEffect(stack, worldIn, state, pos, entityLiving))
			getCurrentSpell(entityLiving, stack).finishBreakEffect(stack, worldIn, state, pos, entityLiving);
		// The result returned is the base Item's, not the spell's finishBreakEffect result.
		return super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}
	
	/**
	 * On inventory tick effect
	 */
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Runs every tick while the stack is in an inventory, so the stack's stored spell is
		// refreshed each tick for a player holder.
		getCurrentSpell(entityIn, stack).passiveEffect(stack, worldIn, entityIn, itemSlot, isSelected);
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}
	
	/**
	 * Grabs current spell
	 * @param entity		the entity possessing the spell storage
	 * @return				spell stored or 'none' if not found
	 */
	public Spell getCurrentSpell(Entity entity, ItemStack stack) {
		// A non-player holder, or a player without spell storage, gets SpellList.none and the
		// stack's storage is left untouched; for example a zombie holding the wand never changes
		// its stored spell.
		if(entity instanceof EntityPlayer && entity.hasCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null)) {
			//ensure player is treated as magician
			if(entity.getCapability(CapabilityMana.MANA_CAPABILITY, null) != null) {
				IMana manaCap = (IMana) entity.getCapability(CapabilityMana.MANA_CAPABILITY, null);
				// This side effect repeats on every lookup, including each inventory tick, so any
				// player who carries a wand is kept flagged as a magician.
				manaCap.setMagician(true);
			}
			//retrieve spell storage and grab stored spell
			ISpellStorage spellStore = (ISpellStorage) entity.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
			//also store in item
			if(!stack.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
				initCapabilities(stack, stack.func_77978_p());
			IWandStorage wandStorage = (IWandStorage) stack.getCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null);
			// Write-through copy that getMaxItemUseDuration and getItemUseAction later read back.
			wandStorage.setSpell(spellStore.getCurrentSpell());
			//return spell
			return spellStore.getCurrentSpell();
		}
		
		// Fallback spell for any holder that fails the check above.
		return SpellList.none;
	}
	
	/**
	 * Registers models
	 */
	@Override
	public void registerModels() {
		//custom names for subtypes
		for(int i = 0; i < 12; i++) {
			// Registers renderers for metadata 0 to 11, the same range listed in the creative tab
			// below.
			MainRegistry.proxy.registerItemWithSubRenderer(this, i, "inventory");
		}
	}
	
	/**
	 * Adds subitems to creative tab
	 * @param tab		tab to list subitems in
	 * @param items		list of subitems
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		//manually add default items
		if(this.func_194125_a(tab))
			for(int i = 0; i < 12; i++) {
				// One creative entry per metadata value 0 to 11, each a stack of one.
				items.add(new ItemStack(this, 1, i));
			}
	}
	
	/**
	 * Wand storage capability provider
	 */
	@Override
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt) {
		// A provider is built only for BaseWand stacks that do not already expose wand storage; in
		// every other case null is returned and no provider is added.
		if(item.func_77973_b() instanceof BaseWand && !item.hasCapability(SOMCapabilities.CAPABILITY_WANDSTORAGE, null))
			return new CapabilityProvider(item, nbt);
		return null;
	}
	
	/**
	 * Wand storage capability provider
	 */
	public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable {
		
		/**
		 * Per-stack spell storage, created empty and filled by deserializeNBT when saved data
		 * exists.
		 */
		protected WandStorage storage;
		private ItemStack stack = ItemStack.field_190927_a;

		public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn) {
			stack = item;
			storage = new WandStorage();
		}
		
		@Override
		public NBTBase serializeNBT() {
			NBTTagCompound nbt = new NBTTagCompound();
			// Nested under the "Storage" key, the same key deserializeNBT reads back.
			nbt.func_74782_a("Storage", storage.serializeNBT());
			return nbt;
		}
		
		@Override
		public void deserializeNBT(NBTBase nbtIn) {
			NBTTagCompound nbt = (NBTTagCompound) nbtIn;
			// A missing "Storage" key yields an empty compound from getCompoundTag, which is
			// passed on to the storage.
			storage.deserializeNBT(nbt.func_74775_l("Storage"));
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			// Only wand storage is exposed, whatever the facing.
			if(capability == SOMCapabilities.CAPABILITY_WANDSTORAGE)
				return true;
			return false;
		}

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			// Returns the same storage instance on every call, so writes through it persist for
			// this stack.
			if(capability == SOMCapabilities.CAPABILITY_WANDSTORAGE)
				return (T) storage;
			return null;
		}

	}
}
