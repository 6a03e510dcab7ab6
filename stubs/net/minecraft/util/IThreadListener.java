// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

/** A side's main thread, which runs scheduled tasks. */
public interface IThreadListener {
    /** addScheduledTask */
    ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule);

    /** isCallingFromMinecraftThread */
    boolean func_152345_ab();
}
