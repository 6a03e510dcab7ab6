package obvanex.commands.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Moves a player to a place, in another dimension if need be.
 */
public class Teleport
{
    /**
     * Changes the player's dimension first when it differs, then sets the position there.
     */
    public static void teleportToDim(EntityPlayer player, int dimension, double x, double y, double z)
    {
        // In the same dimension, the change is skipped and only the position is set.
        if (player.field_71093_bK != dimension)
        {
            // The dimension changes first, so the position below applies in the new world.
            player.func_184204_a(dimension);
        }
        player.func_70634_a(x, y, z);
    }

    /**
     * Changes the player's dimension first when it differs, then sets the player on the ground of
     * the column x, z there. The column is loaded first: the game gives an unloaded one height 0.
     */
    public static void teleportToGround(EntityPlayer player, int dimension, int x, int z)
    {
        // y is kept for now; +0.5 centres the player on the block, so x 10 goes to 10.5.
        teleportToDim(player, dimension, x + 0.5D, player.field_70163_u, z + 0.5D);
        // Read after the move, so this is the world of the target dimension.
        World world = player.func_130014_f_();
        BlockPos column = new BlockPos(x, 0, z);
        world.func_175726_f(column);
        // The height map top of the column gives the new y.
        player.func_70634_a(x + 0.5D, world.func_175645_m(column).func_177956_o(), z + 0.5D);
    }
}
