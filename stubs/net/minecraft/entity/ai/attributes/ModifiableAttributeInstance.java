// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

/** An attribute's base value and modifiers; the value is recomputed from them when asked. */
public class ModifiableAttributeInstance implements IAttributeInstance {
    private final AbstractAttributeMap attributeMap;
    private final IAttribute genericAttribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(AbstractAttributeMap attributeMap, IAttribute attribute) {
        this.attributeMap = attributeMap;
        this.genericAttribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public IAttribute func_111123_a() {
        return this.genericAttribute;
    }

    public double func_111125_b() {
        return this.baseValue;
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public Collection<AttributeModifier> func_111130_a(int operation) {
        List<AttributeModifier> list = new ArrayList<AttributeModifier>();
        for (AttributeModifier modifier : this.modifiers.values()) {
            if (modifier.func_111169_c() == operation) {
                list.add(modifier);
            }
        }
        return list;
    }

    public Collection<AttributeModifier> func_111122_c() {
        return new ArrayList<AttributeModifier>(this.modifiers.values());
    }

    public boolean func_180374_a(AttributeModifier modifier) {
        return this.modifiers.containsKey(modifier.func_111167_a());
    }

    @Nullable
    public AttributeModifier func_111127_a(UUID id) {
        return this.modifiers.get(id);
    }

    public void func_111121_a(AttributeModifier modifier) {
        if (this.modifiers.containsKey(modifier.func_111167_a())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
    }

    public void func_188479_b(UUID id) {
        this.modifiers.remove(id);
    }

    public void func_142049_d() {
        this.modifiers.clear();
    }

    public double func_111126_e() {
        double value = this.baseValue;
        // The game also includes modifiers from the parent attributes' instances in the owning map
        // and caches the result until something changes; this stub uses only its own modifiers and
        // recomputes on each call.
        for (AttributeModifier m : this.func_111130_a(0)) {
            value += m.func_111164_d();
        }
        double result = value;
        for (AttributeModifier m : this.func_111130_a(1)) {
            result += value * m.func_111164_d();
        }
        for (AttributeModifier m : this.func_111130_a(2)) {
            result *= 1.0D + m.func_111164_d();
        }
        return this.genericAttribute.func_111109_a(result);
    }
}
