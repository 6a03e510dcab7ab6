/*
 * Runs a nine-slot crafting table that crafts only when onWanded is called, since its tick method
 * is empty. onWanded takes currentRecipe, or else the first recipe in
 * SOMRecipes.charmingTableRecipes that matches the slots. It then charges the player's mana, drops
 * the output above the block, shows particles and empties every slot. hasValidRecipe tests the
 * slots without crafting. Only the slots are saved to NBT, and that compound is sent whole in the
 * update packet and the update tag.
 */
package obvanex.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.common.recipes.RecipeCharmingTable;
import obvanex.init.SOMRecipes;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

public class TileCharmingTable extends TileEntity implements ITickable, ICapabilityProvider {

    public ItemStackHandler handler = new ItemStackHandler(9);
    private Random random = new Random();
    RecipeCharmingTable currentRecipe;

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void func_73660_a() {

    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        this.handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
        super.func_145839_a(nbt);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74782_a("ItemStackHandler", this.handler.serializeNBT());
        return super.func_189515_b(nbt);
    }

    @SuppressWarnings("deprecation")
    public void onWanded(EntityPlayer player, ItemStack stack) {
        // Precondition: the player must have the mana capability, since it is read as soon as a
        // recipe is found.
        IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
       RecipeCharmingTable recipe = null;
       // A stored currentRecipe takes precedence; otherwise recipes are tried in list order, so
       // when two recipes match the same slots the earlier one is the one crafted.
       if(this.currentRecipe == null) {
        for (RecipeCharmingTable r : SOMRecipes.charmingTableRecipes)
            if (r.matches(this.handler)) {
                recipe = r;
                break;
            }
       } else {
           recipe = this.currentRecipe;
       }
        if (recipe != null) {
            ItemStack output = recipe.getOutput().func_77946_l();
            // Wanding with a stack matching Items.field_151055_y crafts only recipes whose mana
            // usage is 0; a recipe that costs mana returns here with nothing used.
            if (stack.func_77969_a(new ItemStack(Items.field_151055_y)) && recipe.getManaUsage() > 0)
                return;
            // With too little mana nothing happens and the slots keep their items; for example, 5
            // mana against a usage of 10 leaves everything as it was.
            if (mana.getMana() >= recipe.getManaUsage()) {
                mana.useMana(recipe.getManaUsage());
                // The output appears centred over the block, 1.5 blocks above its base.
                EntityItem outputItem = new EntityItem(field_145850_b, field_174879_c.func_177958_n()+0.5, field_174879_c.func_177956_o()+1.5, field_174879_c.func_177952_p()+0.5, output);
                // Only the branch where field_72995_K is false adds the item, but the mana use,
                // the recipe reset and the slot clearing run either way.
                if (!this.field_145850_b.field_72995_K) {this.field_145850_b.func_72838_d(outputItem);}
                this.currentRecipe = null;
                for (int i = 0; i < 20; i++) {
                    // Twenty particles land between 0.25 and 0.75 across x and z, and above 0.75
                    // up to 1.25 in height, because 1.25 minus a value below 0.5 stays above 0.75.
                    this.field_145850_b.func_175688_a(EnumParticleTypes.CRIT_MAGIC, field_174879_c.func_177958_n() + 0.25 + random.nextDouble() * 0.5, field_174879_c.func_177956_o() + 1.25 - random.nextDouble() * 0.5, field_174879_c.func_177952_p() + 0.25 + random.nextDouble() * 0.5, 0, 0, 0, new int[0]);
                }
                // All nine slots are emptied after a craft, whichever of them the recipe matched
                // on.
                for (int i = 0; i < this.handler.getSlots(); i++) {
                    this.handler.setStackInSlot(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    /**
     * Tests only the slot contents against every recipe; currentRecipe, the player's mana and the
     * wand stack play no part.
     */
    public boolean hasValidRecipe() {
        for (RecipeCharmingTable r : SOMRecipes.charmingTableRecipes)
            if (r.matches(this.handler)) {
                return true;
            }
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return (T) handler;
        return super.getCapability(capability, facing);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true;
        return super.hasCapability(capability, facing);
    }

    /**
     * The update packet and tag both carry the full saved compound, which here holds only the
     * slots.
     */
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        int metadata = func_145832_p();
        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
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

    public NBTTagCompound getTileData() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }
}
