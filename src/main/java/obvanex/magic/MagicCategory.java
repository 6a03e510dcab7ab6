/*
 * Holds one magic category's name, id, colour and specialties, and each instance adds itself to
 * the shared category collection when built, so constructing it is the registration step.
 */
package obvanex.magic;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.ResourceLocation;

import obvanex.init.MagicCategories;
import obvanex.magic.specialty.EnumMagicSpecialty;

public class MagicCategory {

	private final String name;
	private final int categoryId;
	private final int color;
	private final List<EnumMagicSpecialty> specialties = Lists.<EnumMagicSpecialty>newArrayList();
	
	public MagicCategory(String name, int categoryId, int color, EnumMagicSpecialty... specialties)
	{
		this.name = name;
		this.categoryId = categoryId;
		this.color = color;
		
		for (EnumMagicSpecialty specialty : specialties)
		{
			this.specialties.add(specialty);
		}
		
		// Runs last, after every field is set, so the registered object is complete.
		MagicCategories.SPELL_CATEGORIES.add(this);
	}
	
	public List<EnumMagicSpecialty> getSpecialties()
	{
		return this.specialties;
	}
	
	public int getCategoryId()
	{
		return this.categoryId;
	}
	
	public int getColor()
	{
		return this.color;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public ResourceLocation getCategoryIcon()
	{
		// A name of fire yields som:textures/gui/magic_categories/fire.png.
		return new ResourceLocation("som", "textures/gui/magic_categories/" + this.name + ".png");
	}
}
