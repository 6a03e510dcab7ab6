/*
 * A fire block that ages on scheduled ticks and burns out but has no spreading step, and whose
 * placement hook is left empty. Each tick either removes the fire or may raise its age,
 * reschedules itself and, with no fuel below, may remove it at maximum age. Without the reschedule
 * the fire would stop ticking and never burn out.
 */
package obvanex.blocks.constructs;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.main.MainRegistry;
import obvanex.util.handlers.IHasModel;

public class PhantomFire extends BlockFire implements IHasModel
{
	public PhantomFire(String name)
	{
		setRegistryName(name);
		func_149663_c(name);
		func_149715_a(1F);
        SOMBlocks.BLOCKS.add(this);
	}
	
	/**
	 * Ages the fire and burns it out, but never spreads it to other blocks.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // With the doFireTick game rule off the fire neither ages nor reschedules, so it stays as
        // it is.
        if (worldIn.func_82736_K().func_82766_b("doFireTick"))
        {
            Block block = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
            boolean isSource = block.isFireSource(worldIn, pos.func_177977_b(), EnumFacing.UP);
            int age = ((Integer)state.func_177229_b(field_176543_a)).intValue();

            // Rain removal chance grows with age: at age 5 it is 0.2 + 5 * 0.03 = 0.35.
            if (!isSource && worldIn.func_72896_J() && this.func_176537_d(worldIn, pos) && rand.nextFloat() < 0.2F + (float)age * 0.03F)
            {
                worldIn.func_175698_g(pos);
            }
            else
            {
                if (age < 15)
                {
                    // rand.nextInt(3) / 2 yields 0, 0 or 1, so age rises by one with chance one in
                    // three and is capped by the check above.
                    state = state.func_177226_a(field_176543_a, Integer.valueOf(age + rand.nextInt(3) / 2));
                    // Flag 4 stores the older age in the world as the only side effect of ageing.
                    worldIn.func_180501_a(pos, state, 4);
                }

                worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn) + rand.nextInt(10));

                // Without a fire source or burnable block beneath, a fully aged fire has a one in
                // four chance per tick to go out.
                if (!isSource && !canCatchFire(worldIn, pos.func_177972_a(EnumFacing.DOWN), EnumFacing.UP))
                {
                    if (age == 15 && rand.nextInt(4) == 0)
                    {
                        worldIn.func_175698_g(pos);
                        return;
                    }
                }
            }
        }
    }
	
	/**
	 * Skips the vanilla fire checks when the block is placed.
	 */
	@Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) { }
	
	/**
	 * Uses the item form of this block for its inventory model.
	 */
	@Override
    public void registerModels()
	{
        MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
