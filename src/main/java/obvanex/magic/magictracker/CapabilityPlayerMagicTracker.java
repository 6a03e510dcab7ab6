/*
 * Tracks, for each player, whether three magic steps have been done: brewing a potion, enchanting,
 * and building a snow or iron golem. It also tracks whether a phoenix letter has been sent. The
 * data is a Forge capability attached to every player. register installs NBT storage with
 * PlayerMagicTracker as the default and puts an EventHandler on the event bus. That handler
 * attaches a fresh tracker to each player, copies it across player clones, sets the flags from
 * brew, block-place and per-tick events, and on a player's update may spawn a phoenix carrying a
 * book near them, then clear the step flags.
 */
package obvanex.magic.magictracker;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMaterialMatcher;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.block.state.pattern.FactoryBlockPattern;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import scala.util.Random;

import obvanex.capabilities.CapabilityProviderSerializable;
import obvanex.capabilities.CapabilityUtils;
import obvanex.entity.EntityPhoenix;
import obvanex.init.SOMItems;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

/**
 * Holds the capability handle, its key and the storage and event wiring, all reached through
 * static members.
 */
public class CapabilityPlayerMagicTracker {
	/**
	 * Forge fills this in once IPlayerMagicTracker is registered; it stays null until then.
	 */
	@CapabilityInject(IPlayerMagicTracker.class)
	public static final Capability<IPlayerMagicTracker> PLAYER_MAGIC_TRACKER_CAPABILITY = null;

	/**
	 * A null side means the capability is not sided, matching the null passed when the event
	 * handlers query it.
	 */
	public static final EnumFacing DEFAULT_FACING = null;
	/**
	 * Key for the provider attached to each player; it must stay the same for saved player data to
	 * be matched to this capability again.
	 */
	public static final ResourceLocation ID = new ResourceLocation("som", "player_magic_tracker");


	/**
	 * Must run once during mod setup: it registers the storage below with PlayerMagicTracker as
	 * the default implementation and puts one EventHandler instance on the Forge bus.
	 */
	public static void register(){
		CapabilityManager.INSTANCE.register(IPlayerMagicTracker.class, new Capability.IStorage<IPlayerMagicTracker>() {
			@Nullable
			@Override
			public NBTBase writeNBT(Capability<IPlayerMagicTracker> capability, IPlayerMagicTracker instance, EnumFacing side) {
				// Writes the same five keys that PlayerMagicTracker.serializeNBT writes, so both
				// paths share one layout.
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74757_a("hasBrewed", instance.hasBrewed());
				nbt.func_74757_a("hasEnchanted",instance.hasEnchanted());
				nbt.func_74757_a("hasGolem", instance.hasGolem());
				nbt.func_74757_a("hasSentLetter", instance.hasSentLetter());
				nbt.func_74768_a("numberEnchantedItems", instance.getNumberEnchantedItems());
				return nbt;
			}

			@Override
			public void readNBT(Capability<IPlayerMagicTracker> capability, IPlayerMagicTracker instance, EnumFacing side, NBTBase nbt) {
				// Assumes the tag is the compound written by writeNBT; a key that is absent reads
				// back as false or zero, the same as a new tracker.
				instance.setBrewed(((NBTTagCompound) nbt).func_74767_n("hasBrewed"));
				instance.setEnchanted(((NBTTagCompound) nbt).func_74767_n("hasEnchanted"));
				instance.setGolem(((NBTTagCompound) nbt).func_74767_n("hasGolem"));
				instance.setSentLetter(((NBTTagCompound) nbt).func_74767_n("hasSentLetter"));
				instance.setNumberEnchantedItems(((NBTTagCompound) nbt).func_74762_e("numberEnchantedItems"));
			}
		},PlayerMagicTracker.class);
		// The handler is registered as an instance because its event methods and cached patterns
		// are not static.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	/**
	 * Looks the tracker up through CapabilityUtils; the result is marked Nullable, so callers
	 * check it, as clonePlayer does.
	 */
	@Nullable
	public static IPlayerMagicTracker getMana(EntityLivingBase entity){
		return CapabilityUtils.getCapability(entity,PLAYER_MAGIC_TRACKER_CAPABILITY,DEFAULT_FACING);
	}

	/**
	 * Wraps the given tracker in a serializable provider tied to this capability and the null
	 * side; attachCapabilities calls it once per player.
	 */
	public static ICapabilityProvider createProvider(final IPlayerMagicTracker mana){
		return new CapabilityProviderSerializable<>(PLAYER_MAGIC_TRACKER_CAPABILITY,DEFAULT_FACING,mana);
	}

	/**
	 * Receives the player events that drive the tracker; the two block patterns are built on first
	 * use and cached in this instance.
	 */
	@Mod.EventBusSubscriber
	public static class EventHandler{
		private BlockPattern snowmanPattern;
		private BlockPattern golemPattern;

		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event){
			// Only players get a tracker, each a new one with all flags false and a count of zero.
			if(event.getObject() instanceof EntityPlayer){
				PlayerMagicTracker mana = new PlayerMagicTracker();
				event.addCapability(ID,createProvider(mana));
			}
		}

		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event){
			// Copies every field so progress carries over when the game replaces the player
			// object; if either side lacks a tracker, nothing is copied.
			IPlayerMagicTracker original = getMana(event.getOriginal());
			IPlayerMagicTracker clone = getMana(event.getEntityPlayer());
			if(clone != null && original != null){
				clone.setBrewed(original.hasBrewed());
				clone.setEnchanted(original.hasEnchanted());
				clone.setGolem(original.hasGolem());
				clone.setSentLetter(original.hasSentLetter());
				clone.setNumberEnchantedItems(original.getNumberEnchantedItems());
			}
		}

		@SubscribeEvent
		public void potionEvent(PlayerBrewedPotionEvent event){
			// Brewing any potion marks the brewing step, and it stays marked until a phoenix is
			// sent.
			IPlayerMagicTracker cap = event.getEntityPlayer().getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY,null);
			if (!cap.hasBrewed()) cap.setBrewed(true);
		}

		/**
		 * Matches either of two block kinds used as a golem head; a null state never matches.
		 */
		private static final Predicate<IBlockState> IS_PUMPKIN = new Predicate<IBlockState>() {
			@Override
			public boolean apply(@Nullable IBlockState state){
				return state != null && (state.func_177230_c() == Blocks.field_150423_aK || state.func_177230_c() == Blocks.field_150428_aP);
			}
		};

		// Placing the pumpkin that completes a snow or iron golem marks the golem step as done
		@SubscribeEvent
		public void golemEvent(BlockEvent.PlaceEvent event){
			IPlayerMagicTracker cap = event.getPlayer().getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY,null);
			// Only pumpkin placements are checked, and both pattern searches start at the placed
			// block's position, so the golem step is marked only when the pumpkin is the block
			// being placed.
			if (event.getPlacedBlock().func_177230_c() instanceof BlockPumpkin){
				if (getSnowmanPattern().func_177681_a(event.getWorld(), event.getPos()) != null ||
						getGolemPattern().func_177681_a(event.getWorld(), event.getPos()) != null ){
					if (!cap.hasGolem()) cap.setGolem(true);
				}
			}
		}

		/**
		 * Builds the pattern once: a column three blocks tall, with a pumpkin on top of two blocks
		 * of one kind.
		 */
		protected BlockPattern getSnowmanPattern()
		{
			if (this.snowmanPattern == null)
			{
				this.snowmanPattern = FactoryBlockPattern.func_177660_a()
						.func_177659_a(new String[]{"^", "#", "#"})
						.func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN))
						.func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150433_aE)))
						.func_177661_b();
			}
			return snowmanPattern;
		}

		/**
		 * Builds the T-shaped pattern once: a pumpkin above the middle of a row of three blocks
		 * and one block below the middle, with the four corner cells matched by material instead
		 * of by block.
		 */
		protected BlockPattern getGolemPattern()
		{
			if (golemPattern == null)
			{
				golemPattern = FactoryBlockPattern.func_177660_a()
						.func_177659_a(new String[]{"~^~", "###", "~#~"})
						.func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN))
						.func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S)))
						.func_177662_a('~',BlockWorldState.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a)))
						.func_177661_b();
			}
			return golemPattern;
		}

		@SubscribeEvent
		public void enchantmentEvent(LivingEvent.LivingUpdateEvent event){
			// i holds the count stored on the previous tick, and k the count found on this one.
			int i, k;
			if (event.getEntityLiving() instanceof EntityPlayer){
				EntityPlayer player = (EntityPlayer)event.getEntityLiving();
				IPlayerMagicTracker cap = player.getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY,null);

				// An increase in enchanted items while an enchanting table is open counts as enchanting
				if (!cap.hasEnchanted()){
					i = cap.getNumberEnchantedItems();
					k = 0;
					// Counts inventory slots that hold an enchanted item or an enchanted book;
					// each slot adds at most one, whatever its stack size.
					for (int j = 0; j < player.field_71071_by.func_70302_i_(); j++){
						if (player.field_71071_by.func_70301_a(j).func_77948_v() || player.field_71071_by.func_70301_a(j).func_77973_b() instanceof ItemEnchantedBook) {k++;}
					}
					// Example: with 2 counted last tick and 3 now while an enchanting container is
					// open, 3 > 2 sets the flag. Gains made with the table closed only raise the
					// stored baseline.
					if (player.field_71070_bA instanceof ContainerEnchantment && k > i){
						cap.setEnchanted(true);
					}
					// Stores the count on every tick until the flag is set, so each comparison is
					// against the previous tick.
					cap.setNumberEnchantedItems(k);
				}

				// Send a phoenix with a book for the first completed step, or once all steps are done again after that
				if ((cap.hasBrewed() || cap.hasEnchanted() || cap.hasGolem()) && !cap.hasSentLetter() ||
						(cap.hasBrewed() && cap.hasEnchanted() && cap.hasGolem() && cap.hasSentLetter())){
					// The phoenix is built before a position is found; if the search below returns
					// early, it is never added and no flag changes.
					EntityPhoenix phoenix = new EntityPhoenix(player.field_70170_p);
					Random rand = new Random();
					phoenix.func_193101_c(player);
					phoenix.field_70714_bg.func_75776_a(2, phoenix.follow);

					// Pick a random air block some distance away from the player
					BlockPos pos = player.func_180425_c().func_177982_a(rand.nextInt(20) + 10,rand.nextInt(20),rand.nextInt(20) + 10);
					// Keeps drawing new offsets until the position is an air block, so the phoenix
					// spawns in free space. If none is found, sending waits for a later tick.
					int tries = 0;
					while (!player.field_70170_p.func_175623_d(pos)){
						// The limit of 8000 equals the number of distinct offsets, but draws can
						// repeat, so the search may stop before every offset has been tried.
						if (++tries >= 20 * 20 * 20) return;
						pos = player.func_180425_c().func_177982_a(rand.nextInt(20) + 10,rand.nextInt(20),rand.nextInt(20) + 10);
					}
					phoenix.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
					// Example: mana level 3 gives 4 and the plain book; level 4 gives 5 and
					// book_magic1.
					int magicLevel = player.getCapability(CapabilityMana.MANA_CAPABILITY,null).getLevel() + 1;
					if (magicLevel >= 5){
						phoenix.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_magic1));
					} else {
						phoenix.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(SOMItems.book_magic));
					}

					// The entity joins the world only when the world is not on the client side;
					// the flag changes below run on both sides.
					if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(phoenix);
					// Once the letter flag is set and the steps are cleared, only the all-steps
					// branch of the condition can trigger another send.
					cap.setSentLetter(true);
					cap.setBrewed(false);
					cap.setEnchanted(false);
					cap.setGolem(false);
				}
			}
		}
	}
}
