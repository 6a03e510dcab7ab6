/*
 * Registers the mod's capabilities with Forge. registerCapabilities registers ten interfaces
 * directly with CapabilityManager, each with a storage class from this file and a default
 * implementation class, then calls the static register method of fifteen other capability classes.
 * Once an interface is registered, Forge fills the matching @CapabilityInject field here with its
 * Capability handle. Until then the field stays null, so code that reads these fields must run
 * after registerCapabilities. None of the ten nested storage classes writes or restores any NBT
 * data.
 */
package obvanex.init;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

import obvanex.capabilities.BlockPosStorage;
import obvanex.capabilities.Book;
import obvanex.capabilities.CapabilityEffectVariables;
import obvanex.capabilities.CapabilityPlayerQuests;
import obvanex.capabilities.CapabilitySpellButton;
import obvanex.capabilities.CapabilitySummoned;
import obvanex.capabilities.CapabilityTamed;
import obvanex.capabilities.CapabilityTransfigured;
import obvanex.capabilities.CharmingRecipe;
import obvanex.capabilities.Drinkable;
import obvanex.capabilities.EntityStorage;
import obvanex.capabilities.IBlockPosStorage;
import obvanex.capabilities.IBook;
import obvanex.capabilities.ICharmingRecipe;
import obvanex.capabilities.IDrinkable;
import obvanex.capabilities.IEntityStorage;
import obvanex.capabilities.IIncantorSpell;
import obvanex.capabilities.ILingering;
import obvanex.capabilities.IThrowable;
import obvanex.capabilities.IWandStorage;
import obvanex.capabilities.IWork;
import obvanex.capabilities.IncantorSpell;
import obvanex.capabilities.Lingering;
import obvanex.capabilities.WandStorage;
import obvanex.capabilities.Worker;
import obvanex.entity.capabilities.features.CapabilityHumanFeatures;
import obvanex.magic.magictracker.CapabilityPlayerMagicTracker;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.specialty.CapabilityMagicSpecialty;
import obvanex.magic.spells.CapabilitySpellStorage;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.world.capabilities.banishedblocks.CapabilityBanishedBlocks;
import obvanex.world.capabilities.banishedentity.CapabilityBanishedEntity;
import obvanex.world.capabilities.cursecords.CapabilityCurseCords;

public class SOMCapabilities 
{
	/**
	 * Forge assigns this handle when IWork is registered, which is why the field is not final; a
	 * null value means that registration has not happened yet.
	 */
	@CapabilityInject(IWork.class)
	public static Capability<IWork> CAPABILITY_WORKER = null;
	  
	/**
	 * Each handle below matches exactly one direct register call in registerCapabilities, with the
	 * storage class named after the same interface.
	 */
	@CapabilityInject(IBlockPosStorage.class)
	public static Capability<IBlockPosStorage> CAPABILITY_BLOCKPOSSTORAGE = null;
	
	@CapabilityInject(IEntityStorage.class)
	public static Capability<IEntityStorage> CAPABILITY_ENTITYSTORAGE = null;
	
	@CapabilityInject(ICharmingRecipe.class)
	public static Capability<ICharmingRecipe> CAPABILITY_CHARMINGRECIPE = null;
	
	/**
	 * Filled once IIncantorSpell is registered with CapabilityIncantorSpell storage and
	 * IncantorSpell as its default implementation.
	 */
	@CapabilityInject(IIncantorSpell.class)
	public static Capability<IIncantorSpell> CAPABILITY_INCATORSPELL = null;
	
	@CapabilityInject(IDrinkable.class)
	public static Capability<IDrinkable> CAPABILITY_DRINKABLE = null;
	
	/**
	 * Filled once IThrowable is registered with CapabilityThrowable storage and the mod's own
	 * Throwable class as default implementation.
	 */
	@CapabilityInject(IThrowable.class)
	public static Capability<IThrowable> CAPABILITY_THROWABLE = null;
	
	@CapabilityInject(ILingering.class)
	public static Capability<ILingering> CAPABILITY_LINGERING = null;
	
	@CapabilityInject(IBook.class)
	public static Capability<IBook> CAPABILITY_BOOK = null;
	
	@CapabilityInject(IWandStorage.class)
	public static Capability<IWandStorage> CAPABILITY_WANDSTORAGE = null;
	
	/**
	 * Must run before anything reads the ten handles above, because Forge assigns each handle only
	 * when its interface's register call runs.
	 */
	public static void registerCapabilities()
	{
        // The third argument is the default implementation, which Forge creates through its
        // no-argument constructor whenever a default instance of IWork is requested.
        CapabilityManager.INSTANCE.register(IWork.class, new CapabilityWorker(), Worker.class);
        CapabilityManager.INSTANCE.register(IBlockPosStorage.class, new CapabilityBlockPosStorage(), BlockPosStorage.class);
        CapabilityManager.INSTANCE.register(IEntityStorage.class, new CapabilityEntityStorage(), EntityStorage.class);
        CapabilityManager.INSTANCE.register(ICharmingRecipe.class, new CapabilityCharmingRecipe(), CharmingRecipe.class);
        CapabilityManager.INSTANCE.register(IIncantorSpell.class, new CapabilityIncantorSpell(), IncantorSpell.class);
        CapabilityManager.INSTANCE.register(IDrinkable.class, new CapabilityDrinkable(), Drinkable.class);
        // The class is fully qualified because the simple name Throwable resolves to
        // java.lang.Throwable, which is not an IThrowable, and the call would not compile.
        CapabilityManager.INSTANCE.register(IThrowable.class, new CapabilityThrowable(), obvanex.capabilities.Throwable.class);
        CapabilityManager.INSTANCE.register(ILingering.class, new CapabilityLingering(), Lingering.class);
        CapabilityManager.INSTANCE.register(IBook.class, new CapabilityBook(), Book.class);
        CapabilityManager.INSTANCE.register(IWandStorage.class, new CapabilityWandStorage(), WandStorage.class);
        
	  // These fifteen classes each register their own interface, storage and implementation; none
	  // of their handles are declared in this class.
	  CapabilitySpellButton.register();
	  CapabilityMana.register();
	  CapabilitySpellStorage.register();
	  CapabilityCurseCords.register();
	  CapabilitySummoned.register();
	  CapabilityBanishedBlocks.register();
	  CapabilityTransfigured.register();
	  CapabilityPlayerMagicTracker.register();
	  CapabilityBanishedEntity.register();
	  CapabilityTamed.register();
	  CapabilityEffectVariables.register();
	  CapabilityPlayerQuests.register();
	  CapabilityMagicSpecialty.register();
	  CapabilitySpellVariables.register();
	  CapabilityHumanFeatures.register();
	}

  /**
   * Storage for IWork: writeNBT supplies no tag and readNBT ignores what it is given, so a
   * worker's state is not saved or restored through this storage.
   */
  public static class CapabilityWorker implements Capability.IStorage<IWork>
  {
    public void readNBT(Capability<IWork> capability, IWork instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IWork> capability, IWork instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IEntityStorage, paired with EntityStorage at registration; it neither produces nor
   * consumes NBT.
   */
  public static class CapabilityEntityStorage implements Capability.IStorage<IEntityStorage>
  {
    public void readNBT(Capability<IEntityStorage> capability, IEntityStorage instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IEntityStorage> capability, IEntityStorage instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for ICharmingRecipe, paired with CharmingRecipe; any tag passed to readNBT is
   * discarded.
   */
  public static class CapabilityCharmingRecipe implements Capability.IStorage<ICharmingRecipe>
  {
    public void readNBT(Capability<ICharmingRecipe> capability, ICharmingRecipe instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<ICharmingRecipe> capability, ICharmingRecipe instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IIncantorSpell, paired with IncantorSpell; writeNBT yields null rather than an
   * empty tag.
   */
  public static class CapabilityIncantorSpell implements Capability.IStorage<IIncantorSpell>
  {
    public void readNBT(Capability<IIncantorSpell> capability, IIncantorSpell instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IIncantorSpell> capability, IIncantorSpell instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IBlockPosStorage, paired with BlockPosStorage; stored positions are not written
   * through this class.
   */
  public static class CapabilityBlockPosStorage implements Capability.IStorage<IBlockPosStorage>
  {
    public void readNBT(Capability<IBlockPosStorage> capability, IBlockPosStorage instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IBlockPosStorage> capability, IBlockPosStorage instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IWandStorage, paired with WandStorage; it persists no data.
   */
  public static class CapabilityWandStorage implements Capability.IStorage<IWandStorage>
  {
    public void readNBT(Capability<IWandStorage> capability, IWandStorage instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IWandStorage> capability, IWandStorage instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IBook, paired with Book; readNBT leaves the instance unchanged.
   */
  public static class CapabilityBook implements Capability.IStorage<IBook>
  {
    public void readNBT(Capability<IBook> capability, IBook instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IBook> capability, IBook instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IDrinkable, paired with Drinkable; it saves and loads nothing.
   */
  public static class CapabilityDrinkable implements Capability.IStorage<IDrinkable>
  {
    public void readNBT(Capability<IDrinkable> capability, IDrinkable instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IDrinkable> capability, IDrinkable instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for IThrowable, paired with the mod's Throwable class; writeNBT returns null.
   */
  public static class CapabilityThrowable implements Capability.IStorage<IThrowable>
  {
    public void readNBT(Capability<IThrowable> capability, IThrowable instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<IThrowable> capability, IThrowable instance, EnumFacing side)
    {
      return null;
    }
  }
  
  /**
   * Storage for ILingering, paired with Lingering; like the other nine storage classes, it leaves
   * the instance untouched on read.
   */
  public static class CapabilityLingering implements Capability.IStorage<ILingering>
  {
    public void readNBT(Capability<ILingering> capability, ILingering instance, EnumFacing side, net.minecraft.nbt.NBTBase nbt) {}
    
    public net.minecraft.nbt.NBTBase writeNBT(Capability<ILingering> capability, ILingering instance, EnumFacing side)
    {
      return null;
    }
  }
}
