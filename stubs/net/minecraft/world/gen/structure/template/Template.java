// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.structure.template;

import com.google.common.base.Optional;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** A structure read from a structure file: its size and its blocks (with tile entity data) at relative positions. */
public class Template {
    /** One block of the template. */
    static final class BlockInfo {
        final BlockPos pos;
        final IBlockState state;
        final NBTTagCompound tileData;

        BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound tileData) {
            this.pos = pos;
            this.state = state;
            this.tileData = tileData;
        }
    }

    private final List<BlockInfo> blocks = new ArrayList<BlockInfo>();
    private BlockPos size = new BlockPos(0, 0, 0);

    /** transformedBlockPos: a relative position mirrored, then rotated about the origin. */
    public static BlockPos func_186266_a(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        Mirror mirror = settings.func_186212_b();
        if (mirror == Mirror.LEFT_RIGHT) {
            z = -z;
        } else if (mirror == Mirror.FRONT_BACK) {
            x = -x;
        }
        switch (settings.func_186215_c()) {
            case COUNTERCLOCKWISE_90:
                return new BlockPos(z, y, -x);
            case CLOCKWISE_90:
                return new BlockPos(-z, y, x);
            case CLOCKWISE_180:
                return new BlockPos(-x, y, -z);
            default:
                return new BlockPos(x, y, z);
        }
    }

    /**
     * getZeroPositionWithTransform: where the template's origin must go so that, mirrored and rotated, it covers
     * the same columns as it does unturned at pos.
     */
    public BlockPos func_189961_a(BlockPos pos, Mirror mirror, Rotation rotation) {
        int maxX = size.func_177958_n() - 1;
        int maxZ = size.func_177952_p() - 1;
        int mx = mirror == Mirror.FRONT_BACK ? maxX : 0;
        int mz = mirror == Mirror.LEFT_RIGHT ? maxZ : 0;
        switch (rotation) {
            case COUNTERCLOCKWISE_90:
                return pos.func_177982_a(mz, 0, maxX - mx);
            case CLOCKWISE_90:
                return pos.func_177982_a(maxZ - mz, 0, mx);
            case CLOCKWISE_180:
                return pos.func_177982_a(maxX - mx, 0, maxZ - mz);
            default:
                return pos.func_177982_a(mx, 0, mz);
        }
    }

    /**
     * getDataBlocks: for each data-mode structure block of the template, its position once placed at pos with
     * the settings, and its metadata text.
     */
    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings placementIn) {
        Map<BlockPos, String> map = new HashMap<BlockPos, String>();
        // The placed positions are not checked against a bounding box, since these settings carry
        // none. The game leaves out data blocks that fall outside the settings' box.
        for (BlockInfo info : blocks) {
            if (isStructureBlock(info.state) && info.tileData != null && "DATA".equals(info.tileData.func_74779_i("mode"))) {
                map.put(offset(func_186266_a(placementIn, info.pos), pos), info.tileData.func_74779_i("metadata"));
            }
        }
        return map;
    }

    private static BlockPos offset(BlockPos a, BlockPos b) {
        return a.func_177982_a(b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
    }

    private static boolean isStructureBlock(IBlockState state) {
        ResourceLocation name = state.func_177230_c().getRegistryName();
        return name != null && "minecraft:structure_block".equals(name.toString());
    }

    /**
     * addBlocksToWorld: places the template's blocks at pos, mirrored and rotated, leaving out the settings'
     * replaced block kind, structure blocks and (by integrity) some blocks at random; tile entities get their data.
     */
    public void func_189962_a(World worldIn, BlockPos pos, PlacementSettings placementIn, int flags) {
        if (blocks.isEmpty() || size.func_177958_n() < 1 || size.func_177956_o() < 1 || size.func_177952_p() < 1) {
            return;
        }
        Block replaced = placementIn.func_186219_f();
        float integrity = placementIn.func_189948_f();
        Random random = placementIn.func_189947_a();
        List<BlockPos> placed = new ArrayList<BlockPos>();
        for (BlockInfo info : blocks) {
            Block block = info.state.func_177230_c();
            // Structure blocks are always left out here. In the game this holds only while the
            // settings ignore structure blocks, which is their default.
            if ((replaced != null && block == replaced) || isStructureBlock(info.state)) {
                continue;
            }
            if (integrity < 1.0F && random.nextFloat() > integrity) {
                continue;
            }
            BlockPos at = offset(func_186266_a(placementIn, info.pos), pos);
            IBlockState state = info.state.func_185902_a(placementIn.func_186212_b()).func_185907_a(placementIn.func_186215_c());
            if (worldIn.func_180501_a(at, state, flags) && info.tileData != null) {
                TileEntity te = worldIn.func_175625_s(at);
                if (te != null) {
                    NBTTagCompound data = info.tileData.func_74737_b();
                    data.func_74768_a("x", at.func_177958_n());
                    data.func_74768_a("y", at.func_177956_o());
                    data.func_74768_a("z", at.func_177952_p());
                    // The stored data is read as it is. The game then also applies the settings'
                    // mirror and rotation to the tile entity.
                    te.func_145839_a(data);
                }
            }
            placed.add(at);
        }
        // No entities are placed. The game also spawns the template's entities unless the settings
        // ignore entities.
        if ((flags & 1) != 0) {
            for (BlockPos at : placed) {
                worldIn.func_175685_c(at, worldIn.func_180495_p(at).func_177230_c(), false);
            }
        }
    }

    /** Reads the template's size, palette and blocks from a structure file's contents. */
    @SuppressWarnings("unchecked")
    void read(Map<String, Object> nbt) {
        blocks.clear();
        List<Object> sizeList = (List<Object>) nbt.get("size");
        if (sizeList != null && sizeList.size() == 3) {
            size = new BlockPos((Integer) sizeList.get(0), (Integer) sizeList.get(1), (Integer) sizeList.get(2));
        }
        List<IBlockState> palette = new ArrayList<IBlockState>();
        List<Object> paletteList = (List<Object>) nbt.get("palette");
        if (paletteList != null) {
            for (Object o : paletteList) {
                palette.add(readState((Map<String, Object>) o));
            }
        }
        // Entities listed in the file are not read. The game's reader keeps them so that they can
        // be placed with the template.
        List<Object> blockList = (List<Object>) nbt.get("blocks");
        if (blockList != null) {
            for (Object o : blockList) {
                Map<String, Object> b = (Map<String, Object>) o;
                List<Object> p = (List<Object>) b.get("pos");
                BlockPos pos = new BlockPos((Integer) p.get(0), (Integer) p.get(1), (Integer) p.get(2));
                int index = (Integer) b.get("state");
                IBlockState state = index >= 0 && index < palette.size() ? palette.get(index) : Blocks.field_150350_a.func_176223_P();
                Map<String, Object> data = (Map<String, Object>) b.get("nbt");
                blocks.add(new BlockInfo(pos, state, data == null ? null : TemplateNbt.toTag(data)));
            }
        }
    }

    /** A palette entry: the block by registry name (air when unknown) with its named property values. */
    @SuppressWarnings("unchecked")
    private static IBlockState readState(Map<String, Object> entry) {
        Object name = entry.get("Name");
        Block block = name == null ? null : ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) name));
        if (block == null) {
            return Blocks.field_150350_a.func_176223_P();
        }
        IBlockState state = block.func_176223_P();
        Map<String, Object> properties = (Map<String, Object>) entry.get("Properties");
        if (properties != null) {
            for (Map.Entry<String, Object> p : properties.entrySet()) {
                for (IProperty<?> property : state.func_177227_a()) {
                    if (property.func_177701_a().equals(p.getKey())) {
                        state = withValue(state, property, String.valueOf(p.getValue()));
                    }
                }
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> IBlockState withValue(IBlockState state, IProperty<T> property, String value) {
        Optional<T> parsed = property.func_185929_b(value);
        return parsed.isPresent() ? state.func_177226_a(property, parsed.get()) : state;
    }
}
