/*
 * Shares one WorldServer, fetched from the running server with argument 0 when the interface
 * initialises.
 */
package obvanex.util;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public interface IStructure
{
  WorldServer worldServer = FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(0);
}
