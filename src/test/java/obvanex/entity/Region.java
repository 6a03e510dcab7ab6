package obvanex.entity;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The entity tests' part of the world: x 600..699, z -32..32, a stone floor at y=63. */
final class Region {

	static void floor(World world) {
		// 100 by 65 blocks of stone.
		for (int x = 600; x <= 699; x++) for (int z = -32; z <= 32; z++)
			world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
	}

	/** Spawns the entity registered as domain:name, as the game does. */
	static Entity spawn(World world, String domain, String name, double x, double y, double z) {
		Entity e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(domain, name)).newInstance(world);
		// Placed with yaw and pitch 0 before it is added, so it enters the world at its spot.
		e.func_70012_b(x, y, z, 0, 0);
		world.func_72838_d(e);
		return e;
	}
}
