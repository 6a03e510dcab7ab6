package obvanex.entity;

import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import obvanex.main.MainRegistry;
import obvanex.util.handlers.GuiHandler;

/**
 * A creature with its own inventory, opened by right-clicking it, and a list of block states it
 * walks to (see EntityAIMoveToTargetBlock).
 */
public abstract class EntityIntelligent extends EntityCreature {

    /**
     * Nine slots; ContainerIntelligent lays them out in one row and reads this field directly.
     */
    public ItemStackHandler inventory = new ItemStackHandler(9);
    /**
     * Empty by default; subclasses add the states to walk to.
     */
    protected List<IBlockState> targetblocks = Lists.newArrayList();

    public EntityIntelligent(World worldIn) {
        super(worldIn);
    }

    public List<IBlockState> getTargetblocks() {
        return targetblocks;
    }

    /**
     * Opens the inventory screen; the entity id goes in the x argument, as GuiHandler reads it.
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Opened only on the server; the entity id is passed as the x argument.
        if (!this.field_70170_p.field_72995_K) {
            player.openGui(MainRegistry.instance, GuiHandler.INTELLIGENT_ENTITY, this.field_70170_p, this.func_145782_y(), 0, 0);
        }
        // True on both sides, so the right-click is always used up.
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74782_a("Inventory", inventory.serializeNBT());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        inventory.deserializeNBT(compound.func_74775_l("Inventory"));
    }
}
