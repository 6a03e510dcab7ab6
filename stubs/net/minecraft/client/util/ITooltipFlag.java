// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.util;

public interface ITooltipFlag {
    // isAdvanced: whether advanced tooltips (F3+H) are on
    boolean func_194127_a();
}
