package obvanex.tileentity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.init.SOMBlocks;
import obvanex.util.Utils;

/**
 * Demonic heart: its owner wakes the Curse of the Demonic Heart by speaking the incantation words
 * one at a time with the incantation commands. Standing on runic gold, the activated heart keeps
 * every block within its range from being broken or placed by anyone but its owner.
 */
public class TileDemonHeart extends TileEntity implements ITickable {

    /**
     * The curse's words, in order, each with the command that must speak it (the dark book).
     */
    public static final String[] CURSE_WORDS = {"chant_dortan", "chant_dortan", "bellow_umbriez", "chant_qitere", "shriek_nunca", "chant_altera", "chant_miharmai", "chant_hearth"};

    /**
     * This stays null until an owner is set. An activated heart with no owner shields against
     * every player, since no UUID equals null.
     */
    private UUID ownerID;
    /**
     * Only the tick sets this to true, and nothing in the tick sets it back to false.
     */
    private boolean activated;
    private boolean checkWord;
    private String inputWord;
    /**
     * This is an index into CURSE_WORDS, kept between 0 and length minus 1 because reaching the
     * length resets it to 0.
     */
    private int currentWord;

    public TileDemonHeart() {
        // "-" marks an empty input word, as on the incantor crystal.
        inputWord = "-";
        activated = false;
        checkWord = false;
        currentWord = 0;
    }

    /**
     * A change of state within the same block keeps the heart and its progress. Only a different
     * block replaces it.
     */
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
        // An owner who is offline or in another dimension also reads as null, because only this
        // world's players are searched.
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
            // Case is ignored, so "CHANT_DORTAN" matches. Once the heart is activated, every
            // further word falls to the reset branch.
            if (!activated && CURSE_WORDS[currentWord].equalsIgnoreCase(inputWord)) {
                currentWord++;

                // With eight words, the eighth correct word brings currentWord to 8 and wakes the
                // curse.
                if (currentWord == CURSE_WORDS.length) {
                    activated = true;
                    currentWord = 0;
                }
            } else {
                // A wrong word starts the incantation over from the first word.
                currentWord = 0;
            }

            // The word is consumed, so the next one has to be queued again.
            inputWord = "-";
            checkWord = false;
            // Marks the tile changed so the chunk saves the new progress.
            this.func_70296_d();
        }
    }

    /**
     * The curse's reach: none without runic gold directly below the heart, 20 blocks, 40 with garnet
     * gems on the four sides of the gold, 60 with rose quartz gems.
     */
    public int getRange() {
        BlockPos gold = field_174879_c.func_177977_b();
        if (field_145850_b.func_180495_p(gold).func_177230_c() != SOMBlocks.mystic_gold_block) {
            return 0;
        }
        // The north neighbour decides the gem, and the other three sides must hold the same block.
        // For example, garnet on three sides with rose quartz on the west gives 20. Four sides of
        // air also give 20.
        Block gem = field_145850_b.func_180495_p(gold.func_177978_c()).func_177230_c();
        for (int side = 0; side < 4; side++) {
            // Indices 0 to 3 give the four horizontal faces.
            if (field_145850_b.func_180495_p(gold.func_177972_a(EnumFacing.func_176731_b(side))).func_177230_c() != gem) {
                return 20;
            }
        }
        return gem == SOMBlocks.gem_garnet ? 40 : gem == SOMBlocks.gem_rosecry ? 60 : 20;
    }

    /**
     * True when the curse of an activated heart of the world covers pos and the player is not its owner.
     */
    public static boolean shields(World world, BlockPos pos, EntityPlayer player) {
        // Only loaded tile entities are searched, so a heart in an unloaded chunk shields nothing.
        // Every loaded tile entity is walked for each break and each place.
        for (TileEntity tile : world.field_147482_g) {
            if (tile instanceof TileDemonHeart && ((TileDemonHeart) tile).activated && !player.func_110124_au().equals(((TileDemonHeart) tile).ownerID)
                    && Utils.getDistance(pos, tile.func_174877_v()) <= ((TileDemonHeart) tile).getRange()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The annotation registers these static handlers with the Forge event bus, so they must stay
     * static.
     */
    @Mod.EventBusSubscriber
    public static class Curse {
        @SubscribeEvent
        public static void breakBlock(BlockEvent.BreakEvent event) {
            if (shields(event.getWorld(), event.getPos(), event.getPlayer())) {
                // A cancelled break leaves the block in place.
                event.setCanceled(true);
            }
        }

        @SubscribeEvent
        public static void placeBlock(BlockEvent.PlaceEvent event) {
            if (shields(event.getWorld(), event.getPos(), event.getPlayer())) {
                // A cancelled placement is undone.
                event.setCanceled(true);
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        // Missing keys read as false and 0, which is a fresh, inactive heart.
        activated = nbt.func_74767_n("Activated");
        checkWord = nbt.func_74767_n("CheckWord");
        inputWord = nbt.func_74779_i("InputWord");
        currentWord = nbt.func_74762_e("CurrentWord");

        // The owner is only read when stored, so a tag without it leaves the current owner in
        // place.
        if (nbt.func_74764_b("OwnerUUID")) {
            this.setOwnerID(UUID.fromString(nbt.func_74779_i("OwnerUUID")));
        }

        // The parent class reads the tile's position.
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
        // The update packet carries the full save data, owner included.
        this.func_189515_b(nbt);
        return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
        // The client applies the packet with the same reader used for saves.
        func_145839_a(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        // A client loading the chunk receives the same full data and reads it through
        // handleUpdateTag.
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }
}
