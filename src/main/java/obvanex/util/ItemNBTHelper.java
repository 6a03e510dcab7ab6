package obvanex.util;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Compares item tags for recipes.
 */
public class ItemNBTHelper {

	/**
	 * True when every key of the template tag stands in the target tag with the same value (nested
	 * compounds compared the same way). A missing or empty template asks for nothing.
	 */
	public static boolean matchTag(NBTTagCompound template, NBTTagCompound target) {
		if(template == null || template.func_82582_d()) {
			return true;
		}
		if(target == null) {
			return false;
		}
		for(String key : template.func_150296_c()) {
			NBTBase wanted = template.func_74781_a(key);
			// A key missing from the target gives null here, and no template value equals null.
			NBTBase found = target.func_74781_a(key);
			// Compounds recurse, so extra keys inside a nested target compound are also allowed.
			if(wanted instanceof NBTTagCompound && found instanceof NBTTagCompound) {
				if(!matchTag((NBTTagCompound) wanted, (NBTTagCompound) found)) {
					return false;
				}
			} else if(!wanted.equals(found)) {
				return false;
			}
		}
		return true;
	}
}
