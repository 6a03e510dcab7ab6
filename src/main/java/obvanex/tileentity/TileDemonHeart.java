package obvanex.tileentity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import obvanex.entity.EntityDemon;

/**
 * Demonic heart: its owner wakes it by speaking the summoning words one at a time with the
 * incantation commands. After the last word the heart is activated and a demon rises above it;
 * the demon keeps returning to the heart.
 */
public class TileDemonHeart extends TileEntity implements ITickable {

    /**
     * The summoning words, in order, each with the command that must speak it.
     */
    public static final String[] SUMMONING_WORDS = {"chant_blood", "chant_for", "chant_blood", "shriek_rise", "bellow_demon"};

    private UUID ownerID;
    private boolean activated;
    private boolean checkWord;
    private String inputWord;
    private int currentWord;

    public TileDemonHeart() {
        // "-" marks an empty input word, as on the incantor crystal.
        inputWord = "-";
        activated = false;
        checkWord = false;
        currentWord = 0;
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Nullable
    public UUID getOwnerID() {
        return this.ownerID;
    }

    public void setOwnerID(UUID id) {
        this.ownerID = id;
    }

    public void setOwner(EntityLivingBase owner) {
        this.setOwnerID(owner.func_110124_au());
    }

    /**
     * Only a player owner can be found again; any other owner reads as null.
     */
    @Nullable
    public EntityLivingBase getOwner() {
        UUID uuid = this.getOwnerID();
        return uuid == null ? null : this.field_145850_b.func_152378_a(uuid);
    }

    public boolean isActivated() {
        return activated;
    }

    public void setInputWord(String inputWord) {
        this.inputWord = inputWord;
    }

    public void setCheckWord(boolean checkWord) {
        this.checkWord = checkWord;
    }

    @Override
    public void func_73660_a() {
        // A queued word is checked once, on the next server tick.
        if (field_145850_b != null && !field_145850_b.field_72995_K && checkWord) {
            if (!activated && SUMMONING_WORDS[currentWord].equalsIgnoreCase(inputWord)) {
                currentWord++;

                if (currentWord == SUMMONING_WORDS.length) {
                    activated = true;
                    currentWord = 0;

                    EntityDemon demon = new EntityDemon(field_145850_b);
                    demon.func_70107_b(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 1.0D, field_174879_c.func_177952_p() + 0.5D);
                    field_145850_b.func_72838_d(demon);
                }
            } else {
                // A wrong word starts the summoning over from the first word.
                currentWord = 0;
            }

            inputWord = "-";
            checkWord = false;
            this.func_70296_d();
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        activated = nbt.func_74767_n("Activated");
        checkWord = nbt.func_74767_n("CheckWord");
        inputWord = nbt.func_74779_i("InputWord");
        currentWord = nbt.func_74762_e("CurrentWord");

        if (nbt.func_74764_b("OwnerUUID")) {
            this.setOwnerID(UUID.fromString(nbt.func_74779_i("OwnerUUID")));
        }

        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74757_a("Activated", activated);
        nbt.func_74757_a("CheckWord", checkWord);
        nbt.func_74778_a("InputWord", inputWord);
        nbt.func_74768_a("CurrentWord", currentWord);

        if (this.getOwnerID() != null) {
            nbt.func_74778_a("OwnerUUID", this.getOwnerID().toString());
        }

        return super.func_189515_b(nbt);
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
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
        this.func_145839_a(tag);
    }
}
