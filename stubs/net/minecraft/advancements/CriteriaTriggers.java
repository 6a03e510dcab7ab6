// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.BredAnimalsTrigger;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.PlacedBlockTrigger;

/** The advancement triggers the code fires. */
public class CriteriaTriggers {
    /** BRED_ANIMALS */
    public static final BredAnimalsTrigger field_192134_n = new BredAnimalsTrigger();
    /** PLACED_BLOCK */
    public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
    /** CONSUME_ITEM */
    public static final ConsumeItemTrigger field_193138_y = new ConsumeItemTrigger();
}
