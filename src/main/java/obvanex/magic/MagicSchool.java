/*
 * Holds one magic school's name, category id and specialties, and each instance adds itself to the
 * shared school collection when built.
 */
package obvanex.magic;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.util.ResourceLocation;

import obvanex.init.MagicSchools;
import obvanex.magic.specialty.EnumMagicSpecialty;

public class MagicSchool {

	private final String name;
	private final int categoryId;
	private final List<EnumMagicSpecialty> specialties = Lists.<EnumMagicSpecialty>newArrayList();
	
	public MagicSchool(String name, int categoryId, EnumMagicSpecialty... specialties)
	{
		this.name = name;
		this.categoryId = categoryId;
		
		for (EnumMagicSpecialty specialty : specialties)
		{
			this.specialties.add(specialty);
		}
		
		// Added last, once every field is set.
		MagicSchools.SCHOOLS.add(this);
	}
	
	public List<EnumMagicSpecialty> getSpecialties()
	{
		// Returns the field itself, so a caller's edits change this school's specialties.
		return this.specialties;
	}
	
	public int getCategoryId()
	{
		return this.categoryId;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public ResourceLocation getSchoolIcon()
	{
		// A name of fire yields som:textures/gui/spells/school_fire.png.
		return new ResourceLocation("som", "textures/gui/spells/school_" + this.name + ".png");
	}

}
