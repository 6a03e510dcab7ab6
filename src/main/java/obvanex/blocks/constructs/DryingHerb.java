/*
 * Models a herb hung on twine that dries over time: a single integer property, AGE, climbs from 0
 * to 4 on ticks and is also stored as the block's metadata. Block identity, compared against the
 * SOMBlocks fields, picks the item involved: the fresh plant, seed or vanilla item below age 4,
 * and the matching dried item at age 4. Breaking the block goes from func_180653_a through the
 * list-returning getDrops into the NonNullList version, which yields the twine item plus that herb
 * item. A player interaction instead swaps the block back to plain herbal_twine and puts the herb
 * item straight into the player's inventory. A neighbour change re-runs the support check
 * inherited from HerbalTwine and removes the block when it fails.
 */
package obvanex.blocks.constructs;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;

/**
 * Reuses HerbalTwine's placement logic (canPlaceAt) while overriding its neighbour and drop
 * checks, and implements IGrowable so the growth queries near the end answer from AGE.
 */
public class DryingHerb extends HerbalTwine implements IGrowable {

	/**
	 * Allowed values are 0 through 4, and this is the only property in the state container. Its
	 * upper bound must stay equal to getMaxAge, because several checks compare against that method
	 * rather than against the property.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);

	public DryingHerb(String name, Material material) {

		// func_149647_a is called with null only after HerbalTwine's constructor has run, so this
		// value is the last one applied.
		super(name, material);
		func_149647_a(null);
	}

	/**
	 * getAge, withAge and isMaxAge read the property through this accessor, while func_180661_e
	 * registers AGE directly, so both must name the same property.
	 */
	public PropertyInteger getAgeProperty() {
		return AGE;
	}

	/**
	 * Must match AGE's upper bound. isMaxAge, the tick, getDrops and func_180639_a all treat this
	 * value as fully dried.
	 */
	public int getMaxAge() {
		return 4;
	}

	protected int getAge(IBlockState state) {
		return ((Integer) state.func_177229_b((IProperty) getAgeProperty())).intValue();
	}

	/**
	 * Starts from the default state, which is safe only because AGE is the sole property, so
	 * nothing else is lost. age must be one of AGE's allowed values, 0 to 4.
	 */
	public IBlockState withAge(int age) {
		return func_176223_P().func_177226_a((IProperty) getAgeProperty(), Integer.valueOf(age));
	}

	/**
	 * Uses >= where getDrops and func_180639_a use ==. Since AGE cannot exceed 4, the two tests
	 * agree in practice.
	 */
	public boolean isMaxAge(IBlockState state) {
		return ((Integer) state.func_177229_b((IProperty) getAgeProperty())).intValue() >= getMaxAge();
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// HerbalTwine's tick runs first. The drying step below reads the age from the incoming
		// state, not from the world, so it works from the age the tick started with.
		super.func_180650_b(worldIn, pos, state, rand);

		int age = getAge(state);
		if (age < getMaxAge()) {
			// The divisor sets the odds: 25 / 5 = 5, plus 1 gives nextInt(6), so each tick below
			// max age has a 1 in 6 chance. From age 0, four successes are needed, about 24
			// qualifying ticks on average.
			float f = 5.0F;

			// The random roll is only the default answer. The Forge pre-growth hook lets event
			// listeners force or block the step regardless of the roll.
			if (ForgeHooks.onCropsGrowPre(worldIn, pos, state,
					rand.nextInt((int) (25.0F / f) + 1) == 0)) {
				// age + 1 stays within 0..4 because of the check above. Flag 2 is passed to
				// func_180501_a.
				worldIn.func_180501_a(pos, this.withAge(age + 1), 2);
				// The post hook receives the state from before the step and the state re-read from
				// the world after it.
				ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
			}
		}
	}

	/**
	 * Maps this instance to the item given back before drying finishes. Three map to seeds:
	 * nightberry, graveroot and fireberry. The rose, lilac, peony and sunflower blocks map to
	 * Blocks.field_150398_cm with metadata 4, 1, 5 and 0. These pairs must match the fresh branch
	 * of func_180639_a.
	 */
	protected ItemStack undried() {

		if (this == SOMBlocks.drying_sage) {
			return new ItemStack(SOMBlocks.plant_sage, 1, 0);
		} else if (this == SOMBlocks.drying_wormwood) {
			return new ItemStack(SOMBlocks.plant_wormwood, 1, 0);
		} else if (this == SOMBlocks.drying_lavender) {
			return new ItemStack(SOMBlocks.plant_lavender, 1, 0);
		} else if (this == SOMBlocks.drying_mallow) {
			return new ItemStack(SOMBlocks.plant_mallow, 1, 0);
		} else if (this == SOMBlocks.drying_verbena) {
			return new ItemStack(SOMBlocks.plant_verbena, 1, 0);
		} else if (this == SOMBlocks.drying_yarrow) {
			return new ItemStack(SOMBlocks.plant_yarrow, 1, 0);
		} else if (this == SOMBlocks.drying_nightshade) {
			return new ItemStack(SOMBlocks.plant_nightshade, 1, 0);
		} else if (this == SOMBlocks.drying_nightberry) {
			return new ItemStack(SOMItems.seed_nightshade, 1, 0);
		} else if (this == SOMBlocks.drying_hemlock) {
			return new ItemStack(SOMBlocks.plant_hemlock, 1, 0);
		} else if (this == SOMBlocks.drying_gravegrass) {
			return new ItemStack(SOMBlocks.plant_gravegrass, 1, 0);
		} else if (this == SOMBlocks.drying_graveroot) {
			return new ItemStack(SOMItems.seed_graveroot, 1, 0);
		} else if (this == SOMBlocks.drying_foxglove) {
			return new ItemStack(SOMBlocks.plant_foxglove, 1, 0);
		} else if (this == SOMBlocks.drying_valleylily) {
			return new ItemStack(SOMBlocks.plant_valleylily, 1, 0);
		} else if (this == SOMBlocks.drying_fireberry) {
			return new ItemStack(SOMItems.seed_firethorn, 1, 0);
		} else if (this == SOMBlocks.drying_pyracantha) {
			return new ItemStack(SOMBlocks.plant_pyracantha, 1, 0);
		} else if (this == SOMBlocks.drying_rose) {
			return new ItemStack(Blocks.field_150398_cm, 1, 4);
		} else if (this == SOMBlocks.drying_lilac) {
			return new ItemStack(Blocks.field_150398_cm, 1, 1);
		} else if (this == SOMBlocks.drying_peony) {
			return new ItemStack(Blocks.field_150398_cm, 1, 5);
		} else if (this == SOMBlocks.drying_sunflower) {
			return new ItemStack(Blocks.field_150398_cm, 1, 0);
		} else if (this == SOMBlocks.drying_oleander) {
			return new ItemStack(SOMBlocks.plant_oleander, 1, 0);
		} else if (this == SOMBlocks.drying_mistletoe) {
			return new ItemStack(SOMBlocks.plant_mistletoe, 1, 0);
		} else if (this == SOMBlocks.drying_wheat) {
			return new ItemStack(Items.field_151015_O, 1, 0);
		}

		// Reached for any instance not listed above. getDrops passes this result into a
		// NonNullList, so every drying block needs a branch here and in dried().
		return null;

	}

	/**
	 * Dried counterpart of undried(), covering the same blocks. It must stay in step with the
	 * max-age branch of func_180639_a.
	 */
	protected ItemStack dried() {

		if (this == SOMBlocks.drying_sage) {
			return new ItemStack(SOMItems.dried_sage, 1, 0);
		} else if (this == SOMBlocks.drying_wormwood) {
			return new ItemStack(SOMItems.dried_wormwood, 1, 0);
		} else if (this == SOMBlocks.drying_lavender) {
			return new ItemStack(SOMItems.dried_lavender, 1, 0);
		} else if (this == SOMBlocks.drying_mallow) {
			return new ItemStack(SOMItems.dried_mallow, 1, 0);
		} else if (this == SOMBlocks.drying_verbena) {
			return new ItemStack(SOMItems.dried_verbena, 1, 0);
		} else if (this == SOMBlocks.drying_yarrow) {
			return new ItemStack(SOMItems.dried_yarrow, 1, 0);
		} else if (this == SOMBlocks.drying_nightshade) {
			return new ItemStack(SOMItems.dried_nightshade, 1, 0);
		} else if (this == SOMBlocks.drying_nightberry) {
			return new ItemStack(SOMItems.dried_nightberries, 1, 0);
		} else if (this == SOMBlocks.drying_hemlock) {
			return new ItemStack(SOMItems.dried_hemlock, 1, 0);
		} else if (this == SOMBlocks.drying_gravegrass) {
			return new ItemStack(SOMItems.dried_gravegrass, 1, 0);
		} else if (this == SOMBlocks.drying_graveroot) {
			return new ItemStack(SOMItems.dried_graveroot, 1, 0);
		} else if (this == SOMBlocks.drying_foxglove) {
			return new ItemStack(SOMItems.dried_foxglove, 1, 0);
		} else if (this == SOMBlocks.drying_valleylily) {
			return new ItemStack(SOMItems.dried_valleylily, 1, 0);
		} else if (this == SOMBlocks.drying_fireberry) {
			return new ItemStack(SOMItems.dried_fireberries, 1, 0);
		} else if (this == SOMBlocks.drying_pyracantha) {
			return new ItemStack(SOMItems.dried_pyracantha, 1, 0);
		} else if (this == SOMBlocks.drying_rose) {
			return new ItemStack(SOMItems.dried_roses, 1, 0);
		} else if (this == SOMBlocks.drying_lilac) {
			return new ItemStack(SOMItems.dried_lilac, 1, 0);
		} else if (this == SOMBlocks.drying_peony) {
			return new ItemStack(SOMItems.dried_peonies, 1, 0);
		} else if (this == SOMBlocks.drying_sunflower) {
			return new ItemStack(SOMItems.dried_sunflower, 1, 0);
		} else if (this == SOMBlocks.drying_oleander) {
			return new ItemStack(SOMItems.dried_oleander, 1, 0);
		} else if (this == SOMBlocks.drying_mistletoe) {
			return new ItemStack(SOMItems.dried_mistletoe, 1, 0);
		} else if (this == SOMBlocks.drying_wheat) {
			return new ItemStack(SOMItems.dried_wheat, 1, 0);
		}

		// Same fall-through as in undried(): only the instances listed above get an item.
		return null;

	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {

		// fortune plays no part: the list always gains exactly two stacks.
		int age = getAge(state);
		// The twine comes back as an item whatever the age. For example, drying_sage at age 4
		// gives [herbal_twine, dried_sage], and at age 2 gives [herbal_twine, plant_sage].
		drops.add(new ItemStack(SOMBlocks.herbal_twine, 1, 0));

		if (age == getMaxAge())
			drops.add(dried());
		else
			drops.add(undried());
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		// Forwards to the internal check, ignoring which neighbour changed (blockIn, fromPos) and
		// discarding its boolean result.
		this.onNeighborChangeInternal(worldIn, pos, state);
	}

	@Override
	protected boolean onNeighborChangeInternal(World worldIn, BlockPos pos, IBlockState state) {
		// checkForDrop has already dropped and removed the block when it returns false, so nothing
		// more is done here.
		if (!this.checkForDrop(worldIn, pos, state, EnumFacing.DOWN))
			return true;
		else {
			boolean flag = false;
			// Queries the face shape of the block at pos itself, on its own DOWN side, not the
			// block beneath. Removal here goes through func_175698_g with no func_176226_b call
			// before it, unlike checkForDrop.
			if (worldIn.func_180495_p(pos).func_193401_d(worldIn, pos, EnumFacing.DOWN) != BlockFaceShape.SOLID)
				flag = true;

			if (flag) {
				worldIn.func_175698_g(pos);
				return true;
			} else
				return false;
		}
	}

	@Override
	protected boolean checkForDrop(World worldIn, BlockPos pos, IBlockState state, EnumFacing facing) {
		// facing is DOWN when called from onNeighborChangeInternal. The block is kept only if the
		// passed state is still this block and the inherited canPlaceAt accepts that facing.
		if (state.func_177230_c() == this && this.canPlaceAt(worldIn, pos, facing)) {
			return true;
		} else {
			// Re-reads the world so drops and removal happen only if this block still occupies
			// pos. The passed state, and so its age, decides between the dried and fresh item in
			// the drops.
			if (worldIn.func_180495_p(pos).func_177230_c() == this) {
				this.func_176226_b(worldIn, pos, state, 0);
				worldIn.func_175698_g(pos);
			}

			return false;
		}
	}

	@Override
	@Deprecated
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		// Wraps the NonNullList overload so both getDrops signatures produce the same two stacks.
		// func_180653_a depends on this version.
		NonNullList<ItemStack> ret = NonNullList.func_191196_a();
		this.getDrops(ret, world, pos, state, fortune);
		return ret;
	}

	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		// Nothing drops when field_72995_K is set or while Forge is restoring block snapshots.
		if (!worldIn.field_72995_K && !worldIn.restoringBlockSnapshots) {
			List<ItemStack> drops = getDrops(worldIn, pos, state, fortune);
			// Forge's harvesting event may add, remove or replace stacks in drops before they are
			// spawned.
			chance = ForgeEventFactory.fireBlockHarvesting(drops, worldIn, pos, state, fortune,
					chance, false, harvesters.get());

			// Every stack left in the list after the event is spawned at pos through
			// func_180635_a.
			for (ItemStack drop : drops) {
				func_180635_a(worldIn, pos, drop);
			}
		}
	}

	public void grow(World worldIn, BlockPos pos, IBlockState state) {
		int age = getAge(state);
		int maxAge = getMaxAge();

		// Clamps a value above getMaxAge down to it before the state is written with flag 2.
		if (age > maxAge) {
			age = maxAge;
		}

		worldIn.func_180501_a(pos, withAge(age), 2);
	}

	@Override
	public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
		// Reports growth as possible at ages 0 to 3 and stops at 4.
		return !isMaxAge(state);
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// Always false, whatever the age or random source.
		return false;
	}

	@Override
	public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
		// Delegates to grow(), which writes the clamped current age back.
		grow(worldIn, pos, state);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata is the age itself, 0 to 4, and func_176201_c writes it the same way, so the two
		// round-trip.
		return withAge(meta);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return getAge(state);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// AGE is the only registered property, which is what lets withAge rebuild a full state
		// from the default state.
		return new BlockStateContainer(this, new IProperty[] { AGE });
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ) {

		// When field_72995_K is set, the method returns true without changing the world or the
		// inventory.
		if (worldIn.field_72995_K) {
			return true;
		} else if (this.getAge(state) == this.getMaxAge()) {

			// At max age each branch performs the same two steps: replace the block with plain
			// herbal_twine through func_175656_a, then hand the dried item to the player through
			// func_191521_c. Unlike breaking, the twine stays in the world as a block instead of
			// dropping as an item.
			if (this == SOMBlocks.drying_mistletoe) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_mistletoe));
				return true;

			} else if (this == SOMBlocks.drying_oleander) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_oleander));
				return true;

			} else if (this == SOMBlocks.drying_sage) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_sage));
				return true;

			} else if (this == SOMBlocks.drying_wormwood) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_wormwood));
				return true;

			} else if (this == SOMBlocks.drying_lavender) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_lavender));
				return true;

			} else if (this == SOMBlocks.drying_mallow) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_mallow));
				return true;

			} else if (this == SOMBlocks.drying_verbena) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_verbena));
				return true;

			} else if (this == SOMBlocks.drying_yarrow) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_yarrow));
				return true;

			} else if (this == SOMBlocks.drying_nightshade) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_nightshade));
				return true;

			} else if (this == SOMBlocks.drying_nightberry) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_nightberries));
				return true;

			} else if (this == SOMBlocks.drying_hemlock) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_hemlock));
				return true;

			} else if (this == SOMBlocks.drying_gravegrass) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_gravegrass));
				return true;

			} else if (this == SOMBlocks.drying_graveroot) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_graveroot));
				return true;

			} else if (this == SOMBlocks.drying_foxglove) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_foxglove));
				return true;

			} else if (this == SOMBlocks.drying_valleylily) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_valleylily));
				return true;

			} else if (this == SOMBlocks.drying_pyracantha) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_pyracantha));
				return true;

			} else if (this == SOMBlocks.drying_fireberry) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_fireberries));
				return true;

			} else if (this == SOMBlocks.drying_sunflower) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_sunflower));
				return true;

			} else if (this == SOMBlocks.drying_lilac) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_lilac));
				return true;

			} else if (this == SOMBlocks.drying_rose) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_roses));
				return true;

			} else if (this == SOMBlocks.drying_peony) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_peonies));
				return true;

			} else if (this == SOMBlocks.drying_wheat) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.dried_wheat));
				return true;
			}

		} else {

			// Below max age the same swap happens, but the player gets the fresh item. That item
			// matches what undried() returns, including the seeds and the field_150398_cm metadata
			// values.
			if (this == SOMBlocks.drying_mistletoe) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_mistletoe));
				return true;

			} else if (this == SOMBlocks.drying_oleander) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_oleander));
				return true;

			} else if (this == SOMBlocks.drying_sage) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_sage));
				return true;

			} else if (this == SOMBlocks.drying_wormwood) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_wormwood));
				return true;

			} else if (this == SOMBlocks.drying_lavender) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_lavender));
				return true;

			} else if (this == SOMBlocks.drying_mallow) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_mallow));
				return true;

			} else if (this == SOMBlocks.drying_verbena) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_verbena));
				return true;

			} else if (this == SOMBlocks.drying_yarrow) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_yarrow));
				return true;

			} else if (this == SOMBlocks.drying_nightshade) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_nightshade));
				return true;

			} else if (this == SOMBlocks.drying_nightberry) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.seed_nightshade));
				return true;

			} else if (this == SOMBlocks.drying_hemlock) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_hemlock));
				return true;

			} else if (this == SOMBlocks.drying_gravegrass) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_gravegrass));
				return true;

			} else if (this == SOMBlocks.drying_graveroot) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.seed_graveroot));
				return true;

			} else if (this == SOMBlocks.drying_foxglove) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_foxglove));
				return true;

			} else if (this == SOMBlocks.drying_valleylily) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_valleylily));
				return true;

			} else if (this == SOMBlocks.drying_pyracantha) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMBlocks.plant_pyracantha));
				return true;

			} else if (this == SOMBlocks.drying_fireberry) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(SOMItems.seed_firethorn));
				return true;

			} else if (this == SOMBlocks.drying_sunflower) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				// Metadata 0, as in undried() for the sunflower.
				playerIn.func_191521_c(new ItemStack(Blocks.field_150398_cm, 1, 0));
				return true;

			} else if (this == SOMBlocks.drying_lilac) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(Blocks.field_150398_cm, 1, 1));
				return true;

			} else if (this == SOMBlocks.drying_rose) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(Blocks.field_150398_cm, 1, 4));
				return true;

			} else if (this == SOMBlocks.drying_peony) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(Blocks.field_150398_cm, 1, 5));
				return true;

			} else if (this == SOMBlocks.drying_wheat) {

				worldIn.func_175656_a(pos, SOMBlocks.herbal_twine.func_176223_P());
				playerIn.func_191521_c(new ItemStack(Items.field_151015_O));
				return true;
			}
		}
		// Reached when this instance has no branch above. The block is left unchanged and nothing
		// is given, but true is still returned.
		return true;
	}

}
