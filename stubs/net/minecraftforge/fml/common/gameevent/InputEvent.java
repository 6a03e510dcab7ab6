// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    /** Fired on the client when a key is pressed or released. */
    public static class KeyInputEvent extends InputEvent {
        public KeyInputEvent() {
        }
    }
}
