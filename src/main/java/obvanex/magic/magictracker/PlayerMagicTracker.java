/*
 * Default tracker: plain fields behind the interface's getters and setters, plus NBT save and load
 * using the same five keys as the capability storage in CapabilityPlayerMagicTracker. A new
 * instance starts with every flag false and the count at zero.
 */
package obvanex.magic.magictracker;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Implements INBTSerializable alongside the tracker interface, so it can be written to and read
 * from a compound tag on its own.
 */
public class PlayerMagicTracker implements INBTSerializable<NBTTagCompound>,IPlayerMagicTracker{
    private boolean hasBrewed;
    /**
     * Number of enchanted inventory slots seen on the player's last update, used as the baseline
     * for spotting a new enchantment.
     */
    private int numberEnchantedItems;
    private boolean hasEnchanted;
    private boolean hasGolem;
    /**
     * Set once a phoenix has been sent; it decides whether one finished step or all three are
     * needed before the next one is sent.
     */
    private boolean hasSentLetter;

    public PlayerMagicTracker(){
        this.hasBrewed = false;
        this.numberEnchantedItems = 0;
        this.hasEnchanted = false;
        this.hasGolem = false;
        this.hasSentLetter = false;
    }


    @Override
    public boolean hasSentLetter() {
        return hasSentLetter;
    }

    @Override
    public void setSentLetter(boolean hasSentLetter) {
        this.hasSentLetter = hasSentLetter;
    }

    @Override
    public int getNumberEnchantedItems() {
        return numberEnchantedItems;
    }

    @Override
    public void setNumberEnchantedItems(int numberEnchantedItems) {
        this.numberEnchantedItems = numberEnchantedItems;
    }

    @Override
    public boolean hasBrewed() {
        return hasBrewed;
    }

    @Override
    public void setBrewed(boolean hasBrewed) {
            this.hasBrewed = hasBrewed;
    }

    @Override
    public boolean hasEnchanted() {
        return hasEnchanted;
    }

    @Override
    public void setEnchanted(boolean hasEnchanted) {
        this.hasEnchanted = hasEnchanted;
    }

    @Override
    public boolean hasGolem() {
        return hasGolem;
    }

    @Override
    public void setGolem(boolean hasGolem) {
            this.hasGolem = hasGolem;
    }

    /**
     * Writes the four flags and the count under keys that deserializeNBT and the capability
     * storage both read; renaming a key in only one place would lose saved progress.
     */
    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("hasBrewed", this.hasBrewed);
        nbt.func_74757_a("hasEnchanted", this.hasEnchanted);
        nbt.func_74757_a("hasGolem", this.hasGolem);
        nbt.func_74757_a("hasSentLetter", this.hasSentLetter);
        nbt.func_74768_a("numberEnchantedItems", this.numberEnchantedItems);
        return nbt;
    }

    /**
     * Overwrites every field from the tag; a key that is absent reads as false or zero.
     */
    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.hasBrewed = nbt.func_74767_n("hasBrewed");
        this.hasEnchanted = nbt.func_74767_n("hasEnchanted");
        this.hasGolem = nbt.func_74767_n("hasGolem");
        this.hasSentLetter = nbt.func_74767_n("hasSentLetter");
        this.numberEnchantedItems = nbt.func_74762_e("numberEnchantedItems");
    }

}
