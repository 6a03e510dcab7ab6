// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityBrewingStand;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Brewing stand: a tile entity with three bottle slots, an ingredient slot and a fuel slot. */
public class BlockBrewingStand extends BlockContainer {
    /** HAS_BOTTLE */
    public static final PropertyBool[] field_176451_a = new PropertyBool[] {PropertyBool.func_177716_a("has_bottle_0"),
            PropertyBool.func_177716_a("has_bottle_1"), PropertyBool.func_177716_a("has_bottle_2")};
    /** BASE_AABB */
    protected static final AxisAlignedBB field_185556_c = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.125D, 1.0D);

    public BlockBrewingStand() {
        super(Material.field_151573_f);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176451_a[0], Boolean.valueOf(false))
                .func_177226_a(field_176451_a[1], Boolean.valueOf(false)).func_177226_a(field_176451_a[2], Boolean.valueOf(false)));
        this.func_149711_c(0.5F);
        this.func_149715_a(0.125F);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityBrewingStand();
    }

    /**
     * The game's stand also uses the cutout render layer and gives a comparator signal from its
     * contents; this stub overrides neither.
     */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.875D, 1.0D);
    }

    /** Spills the stand's contents. */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof TileEntityBrewingStand) {
            TileEntityBrewingStand stand = (TileEntityBrewingStand) te;
            for (int i = 0; i < stand.func_70302_i_(); i++) {
                ItemStack stack = stand.func_70301_a(i);
                if (!stack.func_190926_b()) {
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                }
            }
            stand.func_174888_l();
        }
        super.func_180663_b(world, pos, state);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        IBlockState state = this.func_176223_P();
        for (int i = 0; i < 3; i++) {
            state = state.func_177226_a(field_176451_a[i], Boolean.valueOf((meta & (1 << i)) > 0));
        }
        return state;
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int meta = 0;
        for (int i = 0; i < 3; i++) {
            if (state.func_177229_b(field_176451_a[i]).booleanValue()) {
                meta |= 1 << i;
            }
        }
        return meta;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176451_a[0], field_176451_a[1], field_176451_a[2]});
    }
}
