/*
 * Applies one potion effect, chosen by its registry id in effect, to living entities near the
 * block every 10 ticks of world time. Only an activated crystal with a potion and either a player
 * owner present in the world or the demonic flag set does anything. Beneficial effects go only to
 * the owner, and to demons when demonic; harmful effects go to every other entity in range. A map
 * keyed by entity id stores the age in ticks that each entity must pass before it can be dosed
 * again, and stale entries are pruned on each 10-tick pass. All state is written to NBT, and that
 * same tag is used for saving, for the update packet and for the chunk update tag.
 */
package obvanex.tileentity;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.EntityDemon;

public class TileDarkCrystal extends TileEntity implements ITickable {

    private Random random;

    private UUID ownerID;
    private boolean demonic;
    private boolean isActivated;
    private int effect;

    /**
     * Entity id mapped to the tick age after which that entity may be dosed again; an entity dosed
     * at age 1000 gets 1800, so it is skipped until its age exceeds 1800.
     */
    private Map<Integer, Integer> countdowns = Maps.newHashMap();

    public TileDarkCrystal() {
        random = new Random();
        isActivated = false;
        demonic = false;
    }

    public boolean isDemonic() {
        return demonic;
    }

    public void setDemonic(boolean demonic) {
        this.demonic = demonic;
    }

    @Nullable
    public UUID getOwnerID() {
        return this.ownerID;
    }

    public void setOwnerID(UUID id) {
        this.ownerID = id;
    }

    public void setOwner(EntityLivingBase tamer) {
        // Only the UUID is kept; getOwner resolves it to a live player each time it is asked.
        this.setOwnerID(tamer.func_110124_au());
    }

    @Nullable
    public EntityLivingBase getOwner() {
        try {
            UUID uuid = this.getOwnerID();
            // Returns null when no owner is set or no player with that UUID is in this world, and
            // also when the lookup throws IllegalArgumentException.
            return uuid == null ? null : this.field_145850_b.func_152378_a(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // Keeps this tile entity through state changes of the same block; it is replaced only when
        // the block type changes.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74757_a("isActivated", isActivated);
        nbt.func_74757_a("demonic", demonic);

        if (this.getOwnerID() != null) {
            nbt.func_74778_a("OwnerUUID", this.getOwnerID().toString());
        }

        // The map is flattened into numbered key pairs plus a count; numbering follows the map's
        // iteration order, which does not matter because the reader rebuilds a map.
        nbt.func_74768_a("countdowns_size", countdowns.size());
        int i = 0;
        for (Map.Entry<Integer, Integer> entry : countdowns.entrySet()) {
            nbt.func_74768_a("entity_id" + String.valueOf(i), entry.getKey());
            nbt.func_74768_a("countdown" + String.valueOf(i), entry.getValue());
            i++;
        }

        // Stored as the numeric potion id that Potion.func_188412_a resolves in the tick.
        nbt.func_74768_a("effect", effect);

        return super.func_189515_b(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // Keys that are missing read as false or 0, so a tag without them gives an inactive,
        // non-demonic crystal with effect 0.
        isActivated = nbt.func_74767_n("isActivated");
        demonic = nbt.func_74767_n("demonic");
        effect = nbt.func_74762_e("effect");

        // Builds a fresh map and replaces the old one, so entries absent from the tag are dropped;
        // a count of 0 or a missing count gives an empty map.
        Map<Integer, Integer> map = Maps.newHashMap();
        for (int i = 0; i < nbt.func_74762_e("countdowns_size"); i++) {
            map.put(nbt.func_74762_e("entity_id" + String.valueOf(i)), nbt.func_74762_e("countdown" + String.valueOf(i)));
        }
        countdowns = map;

        // The owner is only overwritten when the key is present, so a tag without it leaves the
        // current owner in place.
        if (nbt.func_74764_b("OwnerUUID")) {
            this.setOwnerID(UUID.fromString(nbt.func_74779_i("OwnerUUID")));
        }

        super.func_145839_a(nbt);
    }

    public void setActivated(boolean shouldRetract) {
        this.isActivated = shouldRetract;
    }

    public boolean isActivated() {
        return isActivated;
    }

    @Override
    public void func_73660_a() {
        EntityLivingBase owner = getOwner();
        // Everything below runs once per 10 ticks of world time, which also limits how soon after
        // a countdown expires an entity can be dosed again.
        if (field_145850_b.func_72820_D() % 10L == 0L) {
            // Entries for entities that are gone, dead or past their countdown no longer matter.
            countdowns.entrySet().removeIf(entry -> {
                Entity entity = field_145850_b.func_73045_a(entry.getKey());
                return entity == null || entity.field_70128_L || entry.getValue() < entity.field_70173_aa;
            });
            // An id with no registered potion gives null, and the check below then skips dosing
            // for the whole pass.
            Potion potion = Potion.func_188412_a(effect);
            // Box reaching 8 blocks on x and z and 3 on y from the block centre; a block at (0,
            // 64, 0) covers x and z from -7.5 to 8.5 and y from 61.5 to 67.5.
            AxisAlignedBB boundary = new AxisAlignedBB(field_174879_c.func_177958_n() + 0.5D - 8.0D, field_174879_c.func_177956_o() + 0.5D - 3.0D, field_174879_c.func_177952_p() + 0.5D - 8.0D, field_174879_c.func_177958_n() + 0.5D + 8.0D, field_174879_c.func_177956_o() + 0.5D + 3.0D, field_174879_c.func_177952_p() + 0.5D + 8.0D);
            if (isActivated && (owner != null || demonic) && potion != null) {
                for (EntityLivingBase base : field_145850_b.func_72872_a(EntityLivingBase.class, boundary)) {
                    // Skips entities that already have this potion active or whose stored
                    // countdown is still at or above their current age.
                    if (!base.func_70644_a(potion) && (!countdowns.containsKey(base.func_145782_y()) || countdowns.get(base.func_145782_y()) < base.field_70173_aa)) {
                        // Beneficial effects go to the owner (and demons when demonic), harmful ones to everyone else
                        if (!potion.func_76398_f() && (base == owner || (demonic && base instanceof EntityDemon))) {
                            // A 400-tick effect with an 800-tick countdown means the entity waits
                            // about 400 more ticks after the effect ends before it can be dosed
                            // again.
                            base.func_70690_d(new PotionEffect(potion, 400));
                            countdowns.put(base.func_145782_y(), base.field_70173_aa + 800);
                        } else if (potion.func_76398_f() && (base != owner && !(demonic && base instanceof EntityDemon))) {
                            base.func_70690_d(new PotionEffect(potion, 400));
                            countdowns.put(base.func_145782_y(), base.field_70173_aa + 800);
                        }
                    }
                }
            }
        }
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        // The packet carries the full saved tag, including the countdown map and owner.
        this.func_189515_b(nbt);
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
        // The client replaces its state with the full tag from the server.
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // The chunk update tag is the same full write as the save.
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    public NBTTagCompound getTileData() {
        // A new compound is filled on each call, so edits to the returned tag are not written back
        // into this tile entity.
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

}
