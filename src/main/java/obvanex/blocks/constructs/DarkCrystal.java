/*
 * Defines a low crystal block whose TileDarkCrystal records the entity that placed it as owner and
 * takes a potion effect from the item a player clicks with. On right-click the main-hand item is
 * checked in a fixed order. First comes a stack that carries vanilla potion effects, then the
 * mod's PotionDrinkable, PotionThrowable and PotionLingering items, read through their
 * capabilities. A matching item stores only its first effect's potion and marks the crystal
 * activated, while any other item falls through to the superclass. The block uses a flat bounding
 * box and leaves its client display tick empty.
 */
package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.blocks.SOMBlock;
import obvanex.capabilities.IDrinkable;
import obvanex.capabilities.ILingering;
import obvanex.capabilities.IThrowable;
import obvanex.init.SOMCapabilities;
import obvanex.items.PotionDrinkable;
import obvanex.items.PotionThrowable;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.tileentity.TileDarkCrystal;

public class DarkCrystal extends SOMBlock implements ITileEntityProvider {
	/**
	 * Spans 0.125 to 0.875 on x and z and 0 to 0.3125 on y, a 12/16 by 5/16 by 12/16 box resting
	 * on the floor of the block space.
	 */
	protected static final AxisAlignedBB TEAPLATE_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.875D);

	public DarkCrystal(String name) {
		super(name, Material.field_151592_s, SOMCreativeTabs.tabMagicKingdoms);
		
		this.func_149715_a(0.5F);
		
		this.func_149672_a(SoundType.field_185853_f);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The owner is set before the superclass call, and the placer can be any living entity,
		// not only a player.
		TileDarkCrystal crystal = (TileDarkCrystal) worldIn.func_175625_s(pos);
		crystal.setOwner(placer);
		super.func_180633_a(worldIn, pos, state, placer, stack);
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileDarkCrystal crystal = (TileDarkCrystal) worldIn.func_175625_s(pos);
		
		/* Potion */
		if (!PotionUtils.func_185189_a(playerIn.func_184614_ca()).isEmpty()) {
			// The loop breaks after one pass, so only the first effect's potion reaches setEffect;
			// a stack holding speed and then strength stores only speed.
			for (final PotionEffect effect : PotionUtils.func_185189_a(playerIn.func_184614_ca())) {
				crystal.setEffect(Potion.func_188409_a(effect.func_188419_a()));
				break;
			}
			// Every potion branch sets activated after the effect and returns true, so the
			// superclass is skipped.
			crystal.setActivated(true);
			return true;
		}else {
			/* Potion Drinkable */
			if (playerIn.func_184614_ca().func_77973_b() instanceof PotionDrinkable) {
				// For the mod's own potions, the effects come from the stack's capability rather
				// than from PotionUtils; an empty list sets no effect, but the crystal is still
				// activated.
				IDrinkable drink = playerIn.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_DRINKABLE, null);
				for (final PotionEffect effect : drink.getPotionEffects()) {
					crystal.setEffect(Potion.func_188409_a(effect.func_188419_a()));
					break;
				}
				crystal.setActivated(true);
				return true;
			}else if (playerIn.func_184614_ca().func_77973_b() instanceof PotionThrowable) { /* Potion Throwable */
				IThrowable splash = playerIn.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_THROWABLE, null);
				for (final PotionEffect effect : splash.getPotionEffects()) {
					crystal.setEffect(Potion.func_188409_a(effect.func_188419_a()));
					break;
				}
				crystal.setActivated(true);
				return true;
			}else if (playerIn.func_184614_ca().func_77973_b() instanceof obvanex.items.PotionLingering) { /* Potion Lingering */
				ILingering lingering = playerIn.func_184614_ca().getCapability(SOMCapabilities.CAPABILITY_LINGERING, null);
				for (final PotionEffect effect : lingering.getPotionEffects()) {
					crystal.setEffect(Potion.func_188409_a(effect.func_188419_a()));
					break;
				}
				crystal.setActivated(true);
				return true;
			}
		}
		
		// Any other held item leaves the crystal unchanged and defers to the superclass.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	/**
	 * The empty body replaces the superclass behaviour on client display ticks.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileDarkCrystal();
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// The same box is returned for every state and position.
		return TEAPLATE_AABB;
	}
	
	@Override
	public boolean func_149662_c( IBlockState state ) {
		return false;
	}
	
	@Override
	public boolean func_149686_d( IBlockState state ) {
		return false;
	}
	
	/**
	 * Reports the CUTOUT layer, and only on the client.
	 */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer getBlockLayer() {
		return BlockRenderLayer.CUTOUT;
	}
}
