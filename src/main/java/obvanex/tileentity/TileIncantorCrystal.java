/*
 * Matches an incantation one word at a time against the word list of a named spell. Callers set
 * the spell name and the input word and then call checkWord; on the next tick the input is
 * compared with the word at currentWord, a match advances the index or, on the last word, sets
 * shouldStart, and a mismatch resets the spell. While shouldStart is set, each tick calls
 * worker.doWork, and the second callback given to the Worker casts the spell through
 * IncantorSpells and resets the name and index. All state, including the worker and the one-slot
 * item handler, goes into NBT, which is also sent to clients.
 */
package obvanex.tileentity;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.capabilities.IncantorSpell;
import obvanex.capabilities.Worker;
import obvanex.init.SOMCapabilities;
import obvanex.util.IncantorSpells;

public class TileIncantorCrystal extends TileEntity implements ITickable, ICapabilityProvider {

    /**
     * "-" marks that no spell is selected; inputWord uses the same marker for no pending word.
     */
    private String spellName;
    private boolean checkWord;
    private UUID ownerID;
    /**
     * Index into the selected spell's word list; the tick treats 9 as the highest index.
     */
    private int currentWord;
    private String inputWord;
    private int cooldown;
    private int maxCooldown;

    public ItemStackHandler handler;
    private Random random;

    private Worker worker;
    private boolean shouldStart;

    public TileIncantorCrystal() {
        spellName = "-";
        currentWord = 0;
        inputWord = "-";
        checkWord = false;
        maxCooldown = 160;
        cooldown = 0;
        shouldStart = false;
        handler = new ItemStackHandler(1);
        // 160 is passed as the Worker's first argument. The second callback clears shouldStart, so
        // doWork stops being called, and it casts with spellName before setting it back to "-";
        // resetting first would cast "-".
        worker = new Worker(maxCooldown, false, () -> {}, () -> {
            shouldStart = false;
            IncantorSpells.executeSpell(field_145850_b, field_174879_c, spellName);
            spellName = "-";
            currentWord = 0;
        });
        random = new Random();
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Nullable
    public UUID getOwnerID() {
        return this.ownerID;
    }

    public void setOwnerID(UUID id) {
        this.ownerID = id;
    }

    public void setOwner(EntityLivingBase tamer) {
        // Only the UUID is stored; getOwner resolves it to a player in the current world.
        this.setOwnerID(tamer.func_110124_au());
    }

    @Nullable
    public EntityLivingBase getOwner() {
        try {
            UUID uuid = this.getOwnerID();
            // Null when no owner is set, when no matching player is in this world, or when the
            // lookup throws IllegalArgumentException.
            return uuid == null ? null : this.field_145850_b.func_152378_a(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // Missing string keys read as empty strings, which match no spell name and no word.
        spellName = nbt.func_74779_i("SpellName");
        currentWord = nbt.func_74762_e("CurrentWord");
        inputWord = nbt.func_74779_i("InputWord");
        checkWord = nbt.func_74767_n("CheckWord");

        if (nbt.func_74764_b("OwnerUUID")) {
            this.setOwnerID(UUID.fromString(nbt.func_74779_i("OwnerUUID")));
        }

        cooldown = nbt.func_74762_e("Cooldown");
        shouldStart = nbt.func_74767_n("Start");
        // Worker progress and the slot contents come from their own sub-tags written by
        // serializeNBT.
        worker.deserializeNBT(nbt.func_74775_l("Worker"));
        handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));

        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74778_a("SpellName", spellName);
        nbt.func_74778_a("InputWord", inputWord);
        nbt.func_74768_a("CurrentWord", currentWord);
        nbt.func_74757_a("CheckWord", checkWord);
        nbt.func_74768_a("Cooldown", cooldown);
        nbt.func_74757_a("Start", shouldStart);
        nbt.func_74782_a("Worker", worker.serializeNBT());
        nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());

        if (this.getOwnerID() != null) {
            nbt.func_74778_a("OwnerUUID", this.getOwnerID().toString());
        }

        return super.func_189515_b(nbt);
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b != null) {
            if (checkWord) {
                // The first spell whose name matches ignoring case is used; when none matches,
                // only the input is cleared below.
                ArrayList<IncantorSpell> spellList = IncantorSpells.SPELLS;
                for (int j = 0; j < spellList.size(); j++) {
                    IncantorSpell spellFound = spellList.get(j);
                    if (spellFound.getSpellName().equalsIgnoreCase(spellName)) {
                        // The word list is read by index, so currentWord must stay inside the
                        // list's bounds.
                        String spellWord = (String) spellFound.getWordList().get(currentWord);
                        // Reads one word ahead of the current index below index 9, so each word
                        // list shorter than ten words needs an entry past the last real word.
                        String nextSpellWord = currentWord != 9 ? (String) spellFound.getWordList().get(currentWord+1) : "-";
                        if (spellWord.equalsIgnoreCase(inputWord)) {
                            // With a word list of a, b, c, "-": matching c at index 2 sees "-"
                            // next and starts the count instead of moving to 3; a match at index 9
                            // always starts the count.
                            if (currentWord != 9 && !nextSpellWord.equalsIgnoreCase("-")) {
                                currentWord += 1;
                            } else {
                                startCount();
                            }
                        } else {
                            // A wrong word drops the spell and the index, so the whole incantation
                            // has to be spoken again from the start.
                            setSpell("-");
                            currentWord = 0;
                        }
                        break;
                    }
                }
                // Each checkWord call uses up exactly one input word, whether it matched, failed
                // or found no spell.
                setInputWord("-");
                checkWord = false;
            }
            // There is no side check here, so the worker is driven on whichever side this tile
            // ticks.
            if (shouldStart) {
                worker.doWork();
            }
        }
        // Flags a block update with flag 2 on every tick so clients keep getting the current tag
        // through the update packet.
        field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c), field_145850_b.func_180495_p(field_174879_c), 2);
    }

    public void checkWord() {
        // Only sets a flag; the comparison happens on the next tick.
        checkWord = true;
    }

    public void startCount() {
        shouldStart = true;
    }

    public boolean isShouldStart() {
        return shouldStart;
    }

    public String getSpell() {
        return spellName;
    }

    public void setCurrentWord(int currentWord) {
        this.currentWord = currentWord;
    }

    public int getCurrentWord() {
        return currentWord;
    }

    public void setSpell(String spell) {
        spellName = spell;
    }

    public void setInputWord(String inputWord) {
        this.inputWord = inputWord;
    }

    public String getInputWord() {
        return inputWord;
    }

    public int getCooldown() {
        return cooldown;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // The same handler and worker are returned for every facing, including null.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return (T) handler;
        }
        if (capability == SOMCapabilities.CAPABILITY_WORKER) {
            return (T) worker;
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Reports exactly the two capabilities that getCapability serves.
        if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == SOMCapabilities.CAPABILITY_WORKER) {
            return true;
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        // The packet holds the full saved tag, including worker state and slot contents.
        this.func_189515_b(nbt);
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        // The client overwrites all fields, the owner included when present, from the server's
        // tag.
        this.func_145839_a(tag);
    }

    public NBTTagCompound getTileData() {
        NBTTagCompound nbt = new NBTTagCompound();
        // A new compound is built on each call, so edits to it are not kept.
        this.func_189515_b(nbt);
        return nbt;
    }
}
