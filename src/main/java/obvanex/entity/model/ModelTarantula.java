package obvanex.entity.model;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder for the tarantula model: its geometry is art that is not part of this source, so the
 * model has no parts and draws nothing.
 */
public class ModelTarantula extends ModelBase {
}
