/*
 * Holds the Forge capability-injection point tied to IKingdoms and the resource location
 * som:kingdoms that identifies the kingdoms capability.
 */
package obvanex.world.capabilities.kingdoms;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CapabilityKingdoms
{
    @CapabilityInject(IKingdoms.class)
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "kingdoms");
}
