/*
 * A stone-material pressure plate that only players can trigger, storing on or off in one boolean
 * POWERED property. The inherited plate logic calls func_180669_e to measure the signal,
 * func_175575_a to store it and func_176576_e to read it back, so these three methods must agree
 * that any strength above zero means POWERED and reads as 15. Metadata 1 or 0 mirrors the same
 * flag for saving.
 */
package obvanex.blocks.constructs;

import java.util.List;

import net.minecraft.block.BlockBasePressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.init.SOMBlocks;
import obvanex.init.SOMItems;
import obvanex.main.MainRegistry;
import obvanex.tabs.SOMCreativeTabs;
import obvanex.util.handlers.IHasModel;

public class ObsidianPressurePlate extends BlockBasePressurePlate implements IHasModel
{
	/**
	 * Sole block-state property; on and off are the only two states this plate stores.
	 */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public ObsidianPressurePlate(String name)
    {
        super(Material.field_151576_e);
        setRegistryName(name);
        func_149647_a(SOMCreativeTabs.tabMagicKingdoms);
    	func_149752_b(0.5F);
    	func_149711_c(0.5F);
    	// Starts unpowered so a freshly placed plate emits no signal until a player steps on it.
    	this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(POWERED, Boolean.valueOf(false)));
    	func_149663_c(name);
        SOMBlocks.BLOCKS.add(this);
        // Registers the block and its ItemBlock into the shared lists at construction, so each
        // instance must be created once.
        SOMItems.ITEMS.add(new ItemBlock(this).setRegistryName(getRegistryName()));
    }

	@Override
    public void registerModels()
	{
        MainRegistry.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
	
	@Override
    protected int func_176576_e(IBlockState state)
    {
        // Powered plates always give full strength 15; no in-between level is kept.
        return ((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 15 : 0;
    }

    @Override
    protected IBlockState func_176575_a(IBlockState state, int strength)
    {
        // Collapses any strength into the flag, e.g. 7 becomes powered and later reads back as 15.
        return state.func_177226_a(POWERED, Boolean.valueOf(strength > 0));
    }

    /**
     * The sound branches depend only on the material fixed in the constructor, so the same branch
     * runs every time.
     */
    @Override
    protected void func_185507_b(World worldIn, BlockPos pos)
    {
    	if (this.field_149764_J == Material.field_151575_d)
        {
            worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187895_gX, SoundCategory.BLOCKS, 0.3F, 0.8F);
        }
        else
        {
            worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187901_ga, SoundCategory.BLOCKS, 0.3F, 0.6F);
        }
    }

    @Override
    protected void func_185508_c(World worldIn, BlockPos pos)
    {
    	if (this.field_149764_J == Material.field_151575_d)
        {
            worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187893_gW, SoundCategory.BLOCKS, 0.3F, 0.7F);
        }
        else
        {
            worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187847_fZ, SoundCategory.BLOCKS, 0.3F, 0.5F);
        }
    }

	@Override
    protected int func_180669_e(World worldIn, BlockPos pos)
    {
        // Shifts the plate's sensing box from block-local to world coordinates at pos.
        AxisAlignedBB axisalignedbb = field_185511_c.func_186670_a(pos);
        // Only EntityPlayer instances are listed, so mobs and items never press the plate.
        List <? extends Entity > list = worldIn.<Entity>func_72872_a(EntityPlayer.class, axisalignedbb);

        if (!list.isEmpty())
        {
            for (Entity entity : list)
            {
                // Full strength as soon as one listed player has func_145773_az() false; if every
                // player has it true, the loop ends and 0 is returned.
                if (!entity.func_145773_az())
                {
                    return 15;
                }
            }
        }

        return 0;
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Any metadata other than 1 decodes as unpowered.
        return this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf(meta == 1));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 1 : 0;
    }

    protected BlockStateContainer func_180661_e()
    {
        // Must list POWERED, or the state calls above that set or read it would fail.
        return new BlockStateContainer(this, new IProperty [] {POWERED});
    }
}
