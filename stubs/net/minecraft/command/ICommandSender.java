// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** Who runs a command: a player, the server. */
public interface ICommandSender {
    /** getName */
    String func_70005_c_();

    /** sendMessage: shows a chat message to the sender. */
    default void func_145747_a(ITextComponent component) {
    }

    /** canUseCommand */
    boolean func_70003_b(int permLevel, String commandName);

    /** getEntityWorld */
    World func_130014_f_();

    /** getServer */
    default MinecraftServer func_184102_h() {
        // From the world here; abstract in Minecraft.
        World world = func_130014_f_();
        return world == null ? null : world.func_73046_m();
    }
}
