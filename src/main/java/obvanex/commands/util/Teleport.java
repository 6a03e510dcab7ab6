package obvanex.commands.util;

import net.minecraft.entity.player.EntityPlayer;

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
        if (player.field_71093_bK != dimension)
        {
            player.func_184204_a(dimension);
        }
        player.func_70634_a(x, y, z);
    }
}
