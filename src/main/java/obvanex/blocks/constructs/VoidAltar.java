/*
 * A stone altar block that works with a TileVoidAltar tile entity, which holds the item in slot 0
 * of its handler. Right-clicking picks one of three outcomes in order: with a wand and a void
 * charm in the slot, it starts the tile and plays a summon sound for the charm's stored entity;
 * with an empty hand while sneaking on a finished spike pyramid, it toggles the tile's loop flag;
 * otherwise the server opens GUI 1. Breaking the block drops the slot's item, and the block
 * renders as a non-full cube 14/16 tall.
 */
package obvanex.blocks.constructs;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.GameData;

import obvanex.blocks.SOMBlock;
import obvanex.capabilities.IEntityStorage;
import obvanex.entity.EntityFrog;
import obvanex.init.SOMCapabilities;
import obvanex.items.BaseWand;
import obvanex.items.charms.CharmOnyxVoid;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileVoidAltar;
import obvanex.util.handlers.SOMSoundHandler;

public class VoidAltar extends SOMBlock implements ITileEntityProvider{
	
	/**
	 * Full block width and depth but 0.875 (14/16) high, so the altar top sits two pixels below a
	 * full block.
	 */
	protected static final AxisAlignedBB MORT_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);
	
	/**
	 * Sets a light level of 0.2, a resistance of 0.8, a stone-type sound and random ticking on
	 * every instance.
	 */
	public VoidAltar(String name)
	{
		super(name, Material.field_151576_e, SOMCreativeTabs.tabMagicKingdoms);
		this.func_149715_a(.2F);
		this.func_149752_b(0.8F);
		this.func_149672_a(SoundType.field_185852_e);
		func_149675_a(true);
	}	
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return MORT_AABB;
    }
	
	/**
	 * Not opaque, so faces of neighbouring blocks behind the shorter altar still render.
	 */
	@Override
	public boolean func_149662_c(IBlockState state)
    {
        return false;
    }
	
	@Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
	/**
	 * Scans every loaded entity in the world linearly; returns the first living entity whose UUID
	 * matches, or null if none matches or the match is not an EntityLivingBase.
	 */
	public EntityLivingBase getEntityByUniqueId(UUID uniqueId, World worldIn) 
    {
        for (Entity entity: worldIn.field_72996_f) 
        {
            if (entity.func_110124_au().equals(uniqueId) && entity instanceof EntityLivingBase) 
            {
                return (EntityLivingBase)entity;
            }
        }
        return null;
    }
	
	@Override
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
		super.func_180655_c(stateIn, worldIn, pos, rand);
	}
	
	/**
	 * Branches are tested in order, so a wand with a void charm in the slot never opens the GUI,
	 * while a wand with anything else falls through to the later checks.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		Random rand = new Random();
		// Assumes the tile at this position is a TileVoidAltar; the cast would fail on any other
		// tile.
		TileVoidAltar tileentity = (TileVoidAltar) worldIn.func_175625_s(pos);
		ItemStackHandler handler = tileentity.handler;
		if(playerIn.func_184614_ca().func_77973_b() instanceof BaseWand && (tileentity.handler.getStackInSlot(0).func_77973_b() instanceof CharmOnyxVoid))
		{
			// A charm with no stored entity data still consumes the click (returns true) but
			// starts nothing.
			if(((IEntityStorage)tileentity.handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null)).getEntityData() != null)
			{
				tileentity.setShouldStart(true);
				// The stored numeric id is resolved through the Forge entity registry, then a
				// fresh instance is built only so getSoundByEntity can test its type; it is not
				// added to the world here.
				int entityId = ((IEntityStorage)tileentity.handler.getStackInSlot(0).getCapability(SOMCapabilities.CAPABILITY_ENTITYSTORAGE, null)).getEntityId();
				EntityEntry array = (EntityEntry)GameData.getEntityRegistry().getValue(entityId);
				Entity entity = EntityRegistry.instance().getEntry(array.getEntityClass()).newInstance(worldIn);
				if(getSoundByEntity(entity) != null)
				{
					// Played at the top centre of the block (x+0.5, y+1, z+0.5) on whichever side
					// runs this code, with no distance delay.
					worldIn.func_184134_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, getSoundByEntity(entity), SoundCategory.BLOCKS, 1f, 1f, false);
				}
			}
			return true;
		}
		else if(playerIn.func_184614_ca().func_190926_b() && playerIn.func_70093_af() && tileentity.getSpikes(worldIn, pos) && tileentity.checkPyramidLevel(worldIn, pos) == 3)
		{
			// Flips the tile's loop flag; this needs an empty main hand, sneaking, spikes present
			// and a pyramid level of exactly 3.
			if(!tileentity.isLoop())
				tileentity.setLoop(true);
			else
				tileentity.setLoop(false);
			return true;
		}
		else if(!worldIn.field_72995_K)
		{
		// The GUI opens only on the server; on the client this branch is skipped and the method
		// returns false.
		playerIn.openGui(MainRegistry.instance, 1, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
		}
		return false;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		
        // Runs before super so the tile, and with it the slot 0 stack, can still be read before
        // the block's removal clears it.
        TileVoidAltar tile = (TileVoidAltar)worldIn.func_175625_s(pos);
        
        IItemHandler handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        
        ItemStack stack = handler.getStackInSlot(0);
        
		// Drops only slot 0 at the block's corner coordinates; an empty stack drops nothing
		// visible.
		InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
      
		super.func_180663_b(worldIn, pos, state);
	}
	
	/**
	 * Returns the first sound whose entity class matches in this chain, or null for any type not
	 * listed, in which case the caller plays no sound.
	 */
	public SoundEvent getSoundByEntity(Entity entity)
	{
		SoundEvent sound = null;
		if(entity instanceof EntityBat)
		{
			sound = SOMSoundHandler.SUMMON_BAT;
			return sound;
		}
		else if(entity instanceof EntityBlaze)
		{
			sound = SOMSoundHandler.SUMMON_BLAZE;
			return sound;
		}
		else if(entity instanceof EntityOcelot)
		{
			sound = SOMSoundHandler.SUMMON_CAT;
			return sound;
		}
		else if(entity instanceof EntityChicken)
		{
			sound = SOMSoundHandler.SUMMON_CHICKEN;
			return sound;
		}
		else if(entity instanceof EntityCow)
		{
			sound = SOMSoundHandler.SUMMON_COW;
			return sound;
		}
		else if(entity instanceof EntityCreeper)
		{
			sound = SOMSoundHandler.SUMMON_CREEPER;
			return sound;
		}
		else if(entity instanceof EntityDragon)
		{
			sound = SOMSoundHandler.SUMMON_ENDER_DRAGON;
			return sound;
		}
		else if(entity instanceof EntityEnderman)
		{
			sound = SOMSoundHandler.SUMMON_ENDERMAN;
			return sound;
		}
		else if(entity instanceof EntityFrog)
		{
			sound = SOMSoundHandler.SUMMON_FROG;
			return sound;
		}
		else if(entity instanceof EntityGhast)
		{
			sound = SOMSoundHandler.SUMMON_GHAST;
			return sound;
		}
		else if(entity instanceof EntityGuardian)
		{
			sound = SOMSoundHandler.SUMMON_GUARDIAN;
			return sound;
		}
		else if(entity instanceof EntityHorse)
		{
			sound = SOMSoundHandler.SUMMON_HORSE;
			return sound;
		}
		else if(entity instanceof EntityIronGolem)
		{
			sound = SOMSoundHandler.SUMMON_IRON_GOLEM;
			return sound;
		}
		else if(entity instanceof EntityMagmaCube)
		{
			// Magma cubes are tested before slimes because EntityMagmaCube is a subclass of
			// EntitySlime and would otherwise get the slime sound.
			sound = SOMSoundHandler.SUMMON_MAGMA_CUBE;
			return sound;
		}
		else if(entity instanceof EntityPig)
		{
			sound = SOMSoundHandler.SUMMON_PIG;
			return sound;
		}
		else if(entity instanceof EntityRabbit)
		{
			sound = SOMSoundHandler.SUMMON_RABBIT;
			return sound;
		}
		else if(entity instanceof EntitySheep)
		{
			sound = SOMSoundHandler.SUMMON_SHEEP;
			return sound;
		}
		else if(entity instanceof EntitySilverfish)
		{
			sound = SOMSoundHandler.SUMMON_SILVERFISH;
			return sound;
		}
		else if(entity instanceof EntitySkeleton)
		{
			sound = SOMSoundHandler.SUMMON_SKELETON;
			return sound;
		}
		else if(entity instanceof EntitySlime)
		{
			sound = SOMSoundHandler.SUMMON_SLIME;
			return sound;
		}
		else if(entity instanceof EntitySpider)
		{
			sound = SOMSoundHandler.SUMMON_SPIDER;
			return sound;
		}
		else if(entity instanceof EntityVillager)
		{
			sound = SOMSoundHandler.SUMMON_VILLAGER;
			return sound;
		}
		else if(entity instanceof EntityWither)
		{
			sound = SOMSoundHandler.SUMMON_WITHER;
			return sound;
		}
		else if(entity instanceof EntityWolf)
		{
			sound = SOMSoundHandler.SUMMON_WOLF;
			return sound;
		}
		else if(entity instanceof EntityZombie)
		{
			sound = SOMSoundHandler.SUMMON_ZOMBIE;
			return sound;
		}
		else if(entity instanceof EntityPigZombie)
		{
			sound = SOMSoundHandler.SUMMON_ZOMBIE_PIGMAN;
			return sound;
		}
		else
		{
			return sound;
		}
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		// Each altar gets its own tile entity, which holds the item slot and the start and loop
		// flags used above.
		return new TileVoidAltar();
	}
	

}
