// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.structure.template;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/** How a template is placed: mirror, rotation, a block kind left out, entities, integrity and randomness. */
public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private Block replacedBlock;
    private float integrity = 1.0F;
    private Random random;

    /** setMirror */
    public PlacementSettings func_186214_a(Mirror mirrorIn) {
        this.mirror = mirrorIn;
        return this;
    }

    /** setRotation */
    public PlacementSettings func_186220_a(Rotation rotationIn) {
        this.rotation = rotationIn;
        return this;
    }

    /** setReplacedBlock: blocks of this kind in the template are not placed. */
    public PlacementSettings func_186225_a(Block replacedBlockIn) {
        this.replacedBlock = replacedBlockIn;
        return this;
    }

    /** setRandom */
    public PlacementSettings func_189950_a(Random randomIn) {
        this.random = randomIn;
        return this;
    }

    /** setIntegrity: the chance of each block to be placed. */
    public PlacementSettings func_189946_a(float integrityIn) {
        this.integrity = integrityIn;
        return this;
    }

    /** getMirror */
    public Mirror func_186212_b() {
        return mirror;
    }

    /** getRotation */
    public Rotation func_186215_c() {
        return rotation;
    }

    /** getReplacedBlock */
    public Block func_186219_f() {
        return replacedBlock;
    }

    /** getIntegrity */
    public float func_189948_f() {
        return integrity;
    }

    /** getRandom: the one set, else a new one. */
    public Random func_189947_a() {
        // The game's getRandom takes a position to seed a fresh Random each call; this keeps one
        // unseeded.
        if (random == null) {
            random = new Random();
        }
        return random;
    }
}
