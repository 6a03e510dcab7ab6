// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.model;

/** The horse model (its parts are not rebuilt: nothing is drawn in the stand-in). */
public class ModelHorse extends ModelBase {
}
