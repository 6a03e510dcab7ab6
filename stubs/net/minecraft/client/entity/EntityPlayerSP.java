// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.WorldServer;

/**
 * The client's player. In the single-player stand-in it is the same object as the server's
 * player (it extends EntityPlayerMP); closing the screen also clears Minecraft's current screen.
 */
public class EntityPlayerSP extends net.minecraft.entity.player.EntityPlayerMP {
    public EntityPlayerSP(WorldServer world, String name) {
        super(world, name);
    }

    @Override
    public void func_71053_j() {
        super.func_71053_j();
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r != null) {
            mc.func_147108_a(null);
        }
    }
}
