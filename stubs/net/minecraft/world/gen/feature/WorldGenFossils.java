// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

/** A buried fossil: one of the game's fossil structures, placed below the surface with some bones left out. */
public class WorldGenFossils extends WorldGenerator {
    /**
     * Only the plain bone structures are listed. Over each fossil it places, the game also places
     * a coal-ore version of the same fossil at a low integrity.
     */
    private static final String[] FOSSILS = {"fossils/fossil_spine_01", "fossils/fossil_spine_02", "fossils/fossil_spine_03",
            "fossils/fossil_spine_04", "fossils/fossil_skull_01", "fossils/fossil_skull_02", "fossils/fossil_skull_03",
            "fossils/fossil_skull_04"};

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        if (!(worldIn instanceof WorldServer)) {
            return false;
        }
        MinecraftServer server = worldIn.func_73046_m();
        TemplateManager manager = ((WorldServer) worldIn).func_184163_y();
        Template template = manager.func_189942_b(server, new ResourceLocation("minecraft", FOSSILS[rand.nextInt(FOSSILS.length)]));
        Rotation[] rotations = Rotation.values();
        PlacementSettings settings = new PlacementSettings().func_186214_a(Mirror.NONE).func_186220_a(rotations[rand.nextInt(rotations.length)])
                .func_189950_a(rand).func_189946_a(0.9F);
        int surface = worldIn.func_175672_r(position.func_177982_a(8, 0, 8)).func_177956_o();
        int depth = rand.nextInt(Math.max(1, surface - 15 - 10)) + 10;
        BlockPos at = new BlockPos(position.func_177958_n(), Math.max(1, surface - 15 - depth), position.func_177952_p());
        template.func_189962_a(worldIn, at, settings, 4);
        return true;
    }
}
