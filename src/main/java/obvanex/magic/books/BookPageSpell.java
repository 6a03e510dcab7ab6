/*
 * Builds a book page that describes one spell and keeps that spell for later lookup through
 * getSpell. Most of the page is derived from the spell's accessors: its category colour tints the
 * lock and school images, the level number and the title. Translation keys are assembled from the
 * spell name and its use type.
 */
package obvanex.magic.books;

import com.google.common.collect.Lists;

import net.minecraft.util.ResourceLocation;

import obvanex.magic.spells.Spell;

public class BookPageSpell extends BookPage{
	public final Spell spell;
	public BookPageSpell(Spell spell, ResourceLocation pageTexture) {
		// The page name is spell.getName(), and the two wrapped text blocks are keyed by that name
		// plus "_left" and "_right".
		super(spell.getName(), Lists.<PageElement> newArrayList(
				new PageElementImage(pageTexture, 0, 0, 0, 0, 256, 256, 1.0f, false),
				new PageElementImageColorized(new ResourceLocation("som", "textures/gui/books/spell_lock.png"), 0, 0, 0, 0, 256, 256, 1.0f, spell.getCategory().getColor()),
				new PageElementImageColorized(spell.getSchool().getSchoolIcon(), 0, 0, 0, 0, 256, 256, 1.0f, spell.getCategory().getColor()),
				new PageElementImage(spell.getSpellIcon(), 64, 68, 0, 0, 16, 16, 1.0f, false),
				new PageElementStandardText("page.level.element", 48, 120, 37, 9, 0, true),
				new PageElementString(String.valueOf(spell.getMinLevel()), 48, 105, 13, 13, spell.getCategory().getColor(), true),
				new PageElementStandardText("page.use_"+spell.getUseType()+".element", 95, 120, 37, 9, 0, true),
				new PageElementString(String.valueOf(spell.getCost()*((spell.isPerSecond())?20:1)), 95, 105, 13, 13, spell.getCategory().getColor(), true),
				new PageElementStandardText("spell."+spell.getName()+".name", 72, 55, 99, 10, spell.getCategory().getColor(), true),
				new PageElementWrappedText(spell.getName()+"_left", 23, 50, 99, 0.75f, 0),
				new PageElementWrappedText(spell.getName()+"_right", 134, 50, 99, 0.75f, 0)
				));
		this.spell = spell;
	}
	public Spell getSpell() {
		return spell;
	}
}
