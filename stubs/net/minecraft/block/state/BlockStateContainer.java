// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Every state of a block: one per combination of its properties' values. */
public class BlockStateContainer {
    private static final Pattern NAME_PATTERN = Pattern.compile("^[a-z0-9_]+$");

    private final Block block;
    private final ImmutableMap<String, IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        List<IProperty<?>> sorted = new ArrayList<IProperty<?>>(Arrays.asList(properties));
        Collections.sort(sorted, new Comparator<IProperty<?>>() {
            @Override
            public int compare(IProperty<?> a, IProperty<?> b) {
                return a.func_177701_a().compareTo(b.func_177701_a());
            }
        });
        Map<String, IProperty<?>> byName = new LinkedHashMap<String, IProperty<?>>();
        for (IProperty<?> property : sorted) {
            byName.put(validateProperty(block, property), property);
        }
        this.properties = ImmutableMap.copyOf(byName);

        // Cartesian product of the allowed values, in property order.
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
        combos.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
        for (IProperty<?> property : this.properties.values()) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
            for (Map<IProperty<?>, Comparable<?>> partial : combos) {
                for (Comparable<?> value : property.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<IProperty<?>, Comparable<?>>(partial);
                    map.put(property, value);
                    next.add(map);
                }
            }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
        List<IBlockState> states = new ArrayList<IBlockState>();
        for (Map<IProperty<?>, Comparable<?>> combo : combos) {
            StateImplementation state = new StateImplementation(block, ImmutableMap.copyOf(combo), table);
            table.put(state.func_177228_b(), state);
            states.add(state);
        }
        this.validStates = ImmutableList.copyOf(states);
    }

    private static <T extends Comparable<T>> String validateProperty(Block block, IProperty<T> property) {
        String name = property.func_177701_a();
        if (!NAME_PATTERN.matcher(name).matches()) {
            throw new IllegalArgumentException("Block: " + block.getClass() + " has invalidly named property: " + name);
        }
        for (T value : property.func_177700_c()) {
            String valueName = property.func_177702_a(value);
            if (!NAME_PATTERN.matcher(valueName).matches()) {
                throw new IllegalArgumentException("Block: " + block.getClass() + " has property: " + name
                        + " with invalidly named value: " + valueName);
            }
        }
        return name;
    }

    /** getValidStates() */
    public ImmutableList<IBlockState> func_177619_a() {
        return validStates;
    }

    /** getBaseState(): the first state (every property at its first allowed value). */
    public IBlockState func_177621_b() {
        return validStates.get(0);
    }

    /** getBlock() */
    public Block func_177622_c() {
        return block;
    }

    /** getProperties() */
    public Collection<IProperty<?>> func_177623_d() {
        return properties.values();
    }

    /** getProperty(name): the property with that name, or null. */
    public IProperty<?> func_185920_a(String name) {
        return properties.get(name);
    }

    @Override
    public String toString() {
        return "BlockStateContainer{block=" + Block.nameOf(block) + ", properties=" + properties.keySet() + "}";
    }

    /** One state of a block: fixed property values; its siblings are looked up in the shared table. */
    public static class StateImplementation implements IBlockState {
        /**
         * States keep Object's identity hash here, while the game's StateImplementation hashes by
         * its property-value map; equality is identity in both.
         */
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values,
                Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
            this.block = block;
            this.values = values;
            this.table = table;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a() {
            return Collections.unmodifiableCollection(values.keySet());
        }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> value = values.get(property);
            if (value == null) {
                throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in "
                        + block.func_176194_O());
            }
            return property.func_177699_b().cast(value);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> current = values.get(property);
            if (current == null) {
                throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in "
                        + block.func_176194_O());
            }
            if (current == value || current.equals(value)) {
                return this;
            }
            if (!property.func_177700_c().contains(value)) {
                throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block "
                        + Block.nameOf(block) + ", it is not an allowed value");
            }
            Map<IProperty<?>, Comparable<?>> wanted = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            wanted.put(property, value);
            StateImplementation sibling = table.get(wanted);
            if (sibling == null) {
                throw new IllegalStateException("No state " + wanted + " in " + block.func_176194_O());
            }
            return sibling;
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            T current = func_177229_b(property);
            Iterator<T> it = property.func_177700_c().iterator();
            while (it.hasNext()) {
                if (it.next().equals(current)) {
                    T next = it.hasNext() ? it.next() : property.func_177700_c().iterator().next();
                    return func_177226_a(property, next);
                }
            }
            return func_177226_a(property, property.func_177700_c().iterator().next());
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
            return values;
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @Override
        public boolean func_185913_b() {
            return block.func_149730_j(this);
        }

        @Override
        public boolean func_185917_h() {
            return block.func_149686_d(this);
        }

        @Override
        public boolean func_185914_p() {
            return block.func_149662_c(this);
        }

        @Override
        public boolean func_185896_q() {
            return block.func_185481_k(this);
        }

        @Override
        public boolean func_185915_l() {
            return block.func_149637_q(this);
        }

        @Override
        public boolean func_189884_a(Entity entity) {
            return block.func_189872_a(this, entity);
        }

        @Override
        public int func_185891_c() {
            return block.func_149717_k(this);
        }

        @Override
        public int func_185906_d() {
            return block.func_149750_m(this);
        }

        @Override
        public float func_185887_b(World world, BlockPos pos) {
            return block.func_176195_g(this, world, pos);
        }

        @Override
        public IBlockState func_185907_a(Rotation rotation) {
            return block.func_185499_a(this, rotation);
        }

        @Override
        public IBlockState func_185902_a(Mirror mirror) {
            return block.func_185471_a(this, mirror);
        }

        @Override
        public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) {
            return block.func_176221_a(this, world, pos);
        }

        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) {
            return block.func_185496_a(this, world, pos);
        }

        @Override
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
            return block.func_180646_a(this, world, pos);
        }

        @Override
        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) {
            return block.func_193383_a(world, this, pos, face);
        }

        @Override
        public void func_189547_a(World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
            block.func_189540_a(this, world, pos, neighborBlock, neighborPos);
        }

        @Override
        public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
            return block.isSideSolid(this, world, pos, side);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(Block.nameOf(block));
            if (!values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    sb.append(e.getKey().func_177701_a()).append('=').append(valueName(e.getKey(), e.getValue()));
                }
                sb.append(']');
            }
            return sb.toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String valueName(IProperty<T> property, Comparable<?> value) {
            return property.func_177702_a((T) value);
        }
    }
}
