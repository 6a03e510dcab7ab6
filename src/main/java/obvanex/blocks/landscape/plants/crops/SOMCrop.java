package obvanex.blocks.landscape.plants.crops;

import java.util.Random;

import net.minecraft.block.IGrowable;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.ForgeHooks;

import obvanex.blocks.landscape.plants.SOMPlant;
import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

/**
 * Herb crop planted from a SOMSeed on farmland. It ages from 0 to 7; a ripe crop drops its herb
 * and a seed, an unripe one only its seed. Herb and seed are chosen by comparing the block against
 * the SOMBlocks crops.
 */
public class SOMCrop extends SOMPlant implements IGrowable
{
	/**
	 * Ages 0 to 7 fit the three bits kept by the metadata reader below.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 7);

	public SOMCrop(String name)
	{
		super(name);

		// Crops are reached through their seeds, so they are kept out of the creative tab.
		this.func_149647_a(null);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(AGE, 0));
	}

	/**
	 * Must not exceed 7, the highest value AGE allows.
	 */
	public int getMaxAge()
	{
		return 7;
	}

	protected int getAge(IBlockState state)
	{
		return ((Integer)state.func_177229_b(AGE)).intValue();
	}

	public IBlockState withAge(int age)
	{
		// Built from the default state, so only the age is carried over.
		return this.func_176223_P().func_177226_a(AGE, Integer.valueOf(age));
	}

	public boolean isMaxAge(IBlockState state)
	{
		// Any age at or past the maximum counts as ripe.
		return this.getAge(state) >= this.getMaxAge();
	}

	/**
	 * Herb crops need light 9 or more above them to grow.
	 */
	protected boolean hasGrowLight(World worldIn, BlockPos pos)
	{
		// Light is measured in the cell above the crop, not in the crop's own cell.
		return worldIn.func_175671_l(pos.func_177984_a()) >= 9;
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_177230_c() == Blocks.field_150458_ak;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos)
	{
		return EnumPlantType.Crop;
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	{
		super.func_180650_b(worldIn, pos, state, rand);

		// super drops a crop that lost its ground, which then has nothing left to grow.
		if (worldIn.func_180495_p(pos).func_177230_c() != this) return;

		// The age comes from the state passed in, read before super's tick ran.
		int i = this.getAge(state);

		// One random tick in 5 ages the crop, and Forge event handlers may force or deny it.
		if (i < this.getMaxAge() && this.hasGrowLight(worldIn, pos) && ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt(5) == 0))
		{
			// Flag 2 sends the change to clients without a neighbour update.
			worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
			// The post hook gets both the old state and the state now in the world.
			ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
		}
	}

	protected Item getSeed()
	{
		if (this == SOMBlocks.crop_foxglove) return SOMItems.seed_foxglove;
		if (this == SOMBlocks.crop_graveroot) return SOMItems.seed_graveroot;
		if (this == SOMBlocks.crop_hemlock) return SOMItems.seed_hemlock;
		if (this == SOMBlocks.crop_lavender) return SOMItems.seed_lavender;
		if (this == SOMBlocks.crop_mallow) return SOMItems.seed_mallow;
		if (this == SOMBlocks.crop_nightshade) return SOMItems.seed_nightshade;
		if (this == SOMBlocks.crop_firethorn) return SOMItems.seed_firethorn;
		if (this == SOMBlocks.crop_sage) return SOMItems.seed_sage;
		if (this == SOMBlocks.crop_valleylily) return SOMItems.seed_valleylily;
		if (this == SOMBlocks.crop_verbena) return SOMItems.seed_verbena;
		if (this == SOMBlocks.crop_wormwood) return SOMItems.seed_wormwood;
		// Any crop not matched above, yarrow included, gets the yarrow seed.
		return SOMItems.seed_yarrow;
	}

	/**
	 * The herb of a ripe crop is the matching wild plant. Graveroot is a root, so its harvest is
	 * the seed item itself.
	 */
	protected Item getCrop()
	{
		if (this == SOMBlocks.crop_foxglove) return Item.func_150898_a(SOMBlocks.plant_foxglove);
		// With the extra seed added in the drops, a ripe graveroot drops only graveroot seeds.
		if (this == SOMBlocks.crop_graveroot) return SOMItems.seed_graveroot;
		if (this == SOMBlocks.crop_hemlock) return Item.func_150898_a(SOMBlocks.plant_hemlock);
		if (this == SOMBlocks.crop_lavender) return Item.func_150898_a(SOMBlocks.plant_lavender);
		if (this == SOMBlocks.crop_mallow) return Item.func_150898_a(SOMBlocks.plant_mallow);
		if (this == SOMBlocks.crop_nightshade) return Item.func_150898_a(SOMBlocks.plant_nightshade);
		if (this == SOMBlocks.crop_firethorn) return Item.func_150898_a(SOMBlocks.plant_pyracantha);
		if (this == SOMBlocks.crop_sage) return Item.func_150898_a(SOMBlocks.plant_sage);
		if (this == SOMBlocks.crop_valleylily) return Item.func_150898_a(SOMBlocks.plant_valleylily);
		if (this == SOMBlocks.crop_verbena) return Item.func_150898_a(SOMBlocks.plant_verbena);
		if (this == SOMBlocks.crop_wormwood) return Item.func_150898_a(SOMBlocks.plant_wormwood);
		// Unmatched crops fall back to yarrow, as in getSeed.
		return Item.func_150898_a(SOMBlocks.plant_yarrow);
	}

	/**
	 * An unripe crop drops its seed, so breaking it early gives back what was planted.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return this.isMaxAge(state) ? this.getCrop() : this.getSeed();
	}

	/**
	 * A ripe crop drops its herb and one seed to plant again.
	 */
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// super supplies the main drop; the extra seed is added only when ripe, since an unripe
		// crop already drops its seed.
		super.getDrops(drops, world, pos, state, fortune);

		if (this.isMaxAge(state))
		{
			drops.add(new ItemStack(this.getSeed()));
		}
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Gives the seed item, since crops are kept out of the creative tab.
		return new ItemStack(this.getSeed());
	}

	// Bonemeal Code

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
	{
		// Ripe crops report false, so bonemeal is not spent on them.
		return !this.isMaxAge(state);
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Every application succeeds; the random age step below carries the chance.
		return true;
	}

	/**
	 * e.g. age 4 with a roll of 5 gives 9, which is stored as 7.
	 */
	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
	{
		// Bonemeal adds 2 to 5, clamped to the max age.
		worldIn.func_180501_a(pos, this.withAge(Math.min(this.getMaxAge(), this.getAge(state) + MathHelper.func_76136_a(worldIn.field_73012_v, 2, 5))), 2);
	}

	// Metadata Code

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Only the low three bits are kept; e.g. metadata 9 loads as age 1.
		return this.withAge(meta & 7);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Age 0 to 7 is stored directly as the metadata.
		return this.getAge(state);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {AGE});
	}
}
