package obvanex.entity.model;

import net.minecraft.client.model.ModelBase;

/**
 * Model base with simple wave animations for MowzieModelRenderer parts. f is the animation time
 * and f1 its strength (0 keeps the part still).
 */
public class MowzieModelBase extends ModelBase {

    /**
     * Moves the part up and down on a sine wave. The wave is shifted down by its height, so the
     * part never rises above its pose; with bounce it only dips, as a hopping part does.
     */
    public void bob(MowzieModelRenderer box, float speed, float degree, boolean bounce, float f, float f1) {
        // Worked example: with degree 2 and f1 1 the offset runs from -4 to 0, so it is never
        // positive. With bounce it runs from -2 to 0.
        float bob = (float) (Math.sin(f * speed) * f1 * degree - f1 * degree);
        if (bounce) {
            bob = (float) -Math.abs(Math.sin(f * speed) * f1 * degree);
        }
        // This adds to the rotation point, so the part has to be reset to its rest pose every
        // frame or the offsets pile up.
        box.field_78797_d += bob;
    }

    /**
     * Turns the part from side to side (about Y) on a cosine wave; invert mirrors the swing and
     * weight adds a constant lean.
     */
    public void swing(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float f, float f1) {
        int inverted = invert ? -1 : 1;
        // Worked example: with degree 0.5, f1 1 and weight 0.1 the angle added swings between -0.4
        // and 0.6 radians.
        box.field_78796_g += (float) Math.cos(f * speed + offset) * degree * inverted * f1 + weight * f1;
    }
}
