// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;

/** A block that carries a tile entity (the world creates it through createNewTileEntity). */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    /**
     * Unlike the game's BlockContainer, this stub overrides neither breakBlock, which there
     * removes the tile entity, nor eventReceived.
     */
    protected BlockContainer(Material material) {
        super(material);
        this.field_149758_A = true;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.INVISIBLE;
    }
}
