// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** One position of a world, its block state read when first asked for. */
public class BlockWorldState {
    private final World world;
    private final BlockPos pos;
    private IBlockState state;

    /**
     * Ignores forceLoad; the game skips unloaded chunks unless it is set.
     */
    public BlockWorldState(World world, BlockPos pos, boolean forceLoad) {
        this.world = world;
        this.pos = pos;
    }

    /** getBlockState() */
    public IBlockState func_177509_a() {
        if (this.state == null) {
            this.state = this.world.func_180495_p(this.pos);
        }
        return this.state;
    }

    /** getPos() */
    public BlockPos func_177508_d() {
        return this.pos;
    }

    /** hasState(predicate): a position predicate testing the block state there. */
    public static Predicate<BlockWorldState> func_177510_a(final Predicate<IBlockState> predicate) {
        return new Predicate<BlockWorldState>() {
            @Override
            public boolean apply(@Nullable BlockWorldState worldState) {
                return worldState != null && predicate.apply(worldState.func_177509_a());
            }
        };
    }
}
