/*
 * ItemHerbology subclass whose static getTeaCup turns a crushed ingredient stack into a new stack
 * of the matching teacup item. Any unmatched input gets teacup_empty.
 */
package obvanex.items;

import net.minecraft.item.ItemStack;

import obvanex.init.SOMItems;

public class TeaMix extends ItemHerbology {

	public TeaMix(String name) {
		super(name);
	}

	/**
	 * Compares the input in turn with a fresh one-item stack of each of the 22 crushed_ items
	 * using func_77969_a, and returns a new stack of the paired teacup on the first match. The
	 * result never depends on the input stack's count. For example, a crushed_sage stack yields
	 * new ItemStack(SOMItems.teacup_sage). Anything matching none of the 22 yields teacup_empty,
	 * so this method never returns null. A new tea needs both a crushed_ and teacup_ field plus a
	 * branch here.
	 */
	public static ItemStack getTeaCup(ItemStack stack) {
		if (stack.func_77969_a(new ItemStack(SOMItems.crushed_fireberry))) return new ItemStack(SOMItems.teacup_fireberry);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_foxglove))) return new ItemStack(SOMItems.teacup_foxglove);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_gravegrass))) return new ItemStack(SOMItems.teacup_gravegrass);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_graveroot))) return new ItemStack(SOMItems.teacup_graveroot);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_hemlock))) return new ItemStack(SOMItems.teacup_hemlock);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_lavender))) return new ItemStack(SOMItems.teacup_lavender);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_lilac))) return new ItemStack(SOMItems.teacup_lilac);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_mallow))) return new ItemStack(SOMItems.teacup_mallow);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_mistletoe))) return new ItemStack(SOMItems.teacup_mistletoe);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_nightberry))) return new ItemStack(SOMItems.teacup_nightberry);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_nightshade))) return new ItemStack(SOMItems.teacup_nightshade);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_oleander))) return new ItemStack(SOMItems.teacup_oleander);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_peony))) return new ItemStack(SOMItems.teacup_peony);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_pyracantha))) return new ItemStack(SOMItems.teacup_pyracantha);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_rose))) return new ItemStack(SOMItems.teacup_rose);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_sage))) return new ItemStack(SOMItems.teacup_sage);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_sunflower))) return new ItemStack(SOMItems.teacup_sunflower);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_valleylily))) return new ItemStack(SOMItems.teacup_valleylily);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_verbena))) return new ItemStack(SOMItems.teacup_verbena);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_wheat))) return new ItemStack(SOMItems.teacup_wheat);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_wormwood))) return new ItemStack(SOMItems.teacup_wormwood);
		else if (stack.func_77969_a(new ItemStack(SOMItems.crushed_yarrow))) return new ItemStack(SOMItems.teacup_yarrow);
		else return new ItemStack(SOMItems.teacup_empty);
	}
}
