// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * What a trigger was fired for. No advancement is loaded in the stand-in, so no criterion listens; each firing
 * is kept (player and what it was about) for whoever checks it.
 */
public class TriggerLog {
    /** One firing: the player and the objects it was about. */
    public static final class Firing {
        public final EntityPlayerMP player;
        public final List<Object> about;

        Firing(EntityPlayerMP player, Object... about) {
            this.player = player;
            this.about = Collections.unmodifiableList(java.util.Arrays.asList(about));
        }
    }

    private final List<Firing> firings = new ArrayList<Firing>();

    protected void fired(EntityPlayerMP player, Object... about) {
        firings.add(new Firing(player, about));
    }

    /** Host: every firing so far. */
    public List<Firing> firings() {
        return Collections.unmodifiableList(firings);
    }
}
