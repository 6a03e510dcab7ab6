package obvanex.entity.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Model part that remembers a rest pose (rotation point and angles), so animations can start from
 * it again on every frame.
 */
public class MowzieModelRenderer extends ModelRenderer {
    /**
     * These stay 0 until setInitValuesToCurrentPose runs. A reset before that puts the part at the
     * origin with no rotation.
     */
    public float initRotationPointX;
    public float initRotationPointY;
    public float initRotationPointZ;
    public float initRotateAngleX;
    public float initRotateAngleY;
    public float initRotateAngleZ;

    public MowzieModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }

    /**
     * Keeps the current rotation point and angles as the rest pose.
     */
    public void setInitValuesToCurrentPose() {
        // A later call overwrites the rest pose with whatever offsets the part has at that moment,
        // animation ones included.
        initRotationPointX = field_78800_c;
        initRotationPointY = field_78797_d;
        initRotationPointZ = field_78798_e;
        initRotateAngleX = field_78795_f;
        initRotateAngleY = field_78796_g;
        initRotateAngleZ = field_78808_h;
    }

    /**
     * Puts the part back in its rest pose.
     */
    public void setCurrentPoseToInitValues() {
        field_78800_c = initRotationPointX;
        field_78797_d = initRotationPointY;
        field_78798_e = initRotationPointZ;
        field_78795_f = initRotateAngleX;
        field_78796_g = initRotateAngleY;
        field_78808_h = initRotateAngleZ;
    }
}
