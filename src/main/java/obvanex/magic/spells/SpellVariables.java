/*
 * Remembers, per spell, one block position and one entity UUID for a player, and keeps clients in
 * step with the server. Each setter updates its map and, when the player's world is server side,
 * sends the whole serialized state in a PacketUpdateSpellVariables tagged with the player's
 * func_145782_y value. serializeNBT and deserializeNBT use a count-plus-indexed-keys layout that
 * also serves as the packet payload.
 */
package obvanex.magic.spells;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import obvanex.init.SpellList;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateSpellVariables;

public class SpellVariables implements ISpellVariables, INBTSerializable<NBTTagCompound> {

    /**
     * Keyed by Spell, so lookups depend on Spell's equals and hashCode; each spell holds at most
     * one position and one entity.
     */
    private Map<Spell, BlockPos> spellBlocks = Maps.newHashMap();
    private Map<Spell, UUID> spellEntities = Maps.newHashMap();

    @Override
    public BlockPos getBlockPos(Spell spell) {
        // A spell with no stored position yields BlockPos.field_177992_a instead of null.
        if (spellBlocks.containsKey(spell))
            return spellBlocks.get(spell);
        return BlockPos.field_177992_a;
    }

    @Override
    public void setBlockPos(EntityPlayer player, Spell spell, BlockPos pos) {
        // Either branch leaves pos stored under spell, replacing any earlier value.
        if (spellBlocks.containsKey(spell))
            spellBlocks.replace(spell, pos);
        else
            spellBlocks.put(spell, pos);
        // Server side: sync to tracking clients and the player itself
        if (!player.field_70170_p.field_72995_K) {
            // The message carries both maps in full, not only the changed entry.
            IMessage message = new PacketUpdateSpellVariables(player.func_145782_y(), serializeNBT());
            PacketHandler.INSTANCE.sendToAllTracking(message, player);
            if (player instanceof EntityPlayerMP)
                PacketHandler.INSTANCE.sendTo(message, (EntityPlayerMP) player);
        }
    }

    @Override
    public UUID getEntity(Spell spell) {
        if (spellEntities.containsKey(spell))
            return spellEntities.get(spell);
        // Null means the spell has no entity recorded, so callers must check before use.
        return null;
    }

    @Override
    public void setEntity(EntityPlayer player, Spell spell, UUID entity) {
        if (spellEntities.containsKey(spell))
            spellEntities.replace(spell, entity);
        else
            spellEntities.put(spell, entity);
        // Server side: sync to tracking clients and the player itself
        if (!player.field_70170_p.field_72995_K) {
            IMessage message = new PacketUpdateSpellVariables(player.func_145782_y(), serializeNBT());
            PacketHandler.INSTANCE.sendToAllTracking(message, player);
            if (player instanceof EntityPlayerMP)
                PacketHandler.INSTANCE.sendTo(message, (EntityPlayerMP) player);
        }
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        // The layout is a size followed by pairs keyed by index, so two positions give
        // pos_spell_0, pos_0, pos_spell_1 and pos_1; indices follow the map's iteration order,
        // which may differ between calls.
        nbt.func_74768_a("spellBlocks_size", spellBlocks.size());
        int i = 0;
        for (Map.Entry<Spell, BlockPos> entry: spellBlocks.entrySet()) {
            nbt.func_74778_a("pos_spell_" + String.valueOf(i), entry.getKey().getName());
            // The position is written through func_177986_g and read back in deserializeNBT
            // through BlockPos.func_177969_a.
            nbt.func_74772_a("pos_" + String.valueOf(i), entry.getValue().func_177986_g());
            i++;
        }

        nbt.func_74768_a("spellEntities_size", spellEntities.size());
        int j = 0;
        for (Map.Entry<Spell, UUID> entry: spellEntities.entrySet()) {
            nbt.func_74778_a("entity_spell_" + String.valueOf(j), entry.getKey().getName());
            nbt.func_186854_a("entity_" + String.valueOf(j), entry.getValue());
            j++;
        }

        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Fresh maps are filled and then swapped in, so entries absent from the tag are dropped
        // rather than merged.
        Map<Spell, BlockPos> spellBlocksIn = Maps.newHashMap();
        Map<Spell, UUID> spellEntitiesIn = Maps.newHashMap();

        // Two entries whose names resolve to the same spell collapse into one, with the later
        // index winning.
        for (int i = 0; i < nbt.func_74762_e("spellBlocks_size"); i++) {
            spellBlocksIn.put(
                    SpellList.getSpell(nbt.func_74779_i("pos_spell_" + String.valueOf(i))),
                    BlockPos.func_177969_a(nbt.func_74763_f("pos_" + String.valueOf(i))));
        }

        spellBlocks = spellBlocksIn;

        for (int i = 0; i < nbt.func_74762_e("spellEntities_size"); i++) {
            spellEntitiesIn.put(
                    SpellList.getSpell(nbt.func_74779_i("entity_spell_" + String.valueOf(i))),
                    nbt.func_186857_a("entity_" + String.valueOf(i)));
        }
        spellEntities = spellEntitiesIn;
    }
    
}
