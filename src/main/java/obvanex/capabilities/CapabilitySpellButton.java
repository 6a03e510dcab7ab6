/*
 * Registers an ISpellButton capability that is saved through its own NBT methods, and attaches a
 * new SpellButton to every living entity when capabilities are attached. On the client, each key
 * input sends a PacketReturnIsPressed to the server and writes the same pressed value into the
 * local player's capability, so both sides hold matching state. register() must run before the
 * static accessors are used, because the injected capability field stays null until then.
 */
package obvanex.capabilities;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import obvanex.network.PacketHandler;
import obvanex.network.PacketReturnIsPressed;
import obvanex.proxy.ClientProxy;

public class CapabilitySpellButton {

    /**
     * Forge fills this final null field by injection once ISpellButton is registered; code that
     * reads it earlier gets null.
     */
    @CapabilityInject(ISpellButton.class)
    public static final Capability<ISpellButton> SPELL_BUTTON_CAPABILITY = null;

    /**
     * Null facing means the capability is looked up without a side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "SpellButton");

    /**
     * Suppresses the constant-null warning raised by reading the injected final field that is
     * declared as null.
     */
    @SuppressWarnings("ConstantConditions")
    public static void register() {
        CapabilityManager.INSTANCE.register(ISpellButton.class, new Capability.IStorage<ISpellButton>() {
            @Override
            public NBTBase writeNBT(Capability<ISpellButton> capability, ISpellButton instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISpellButton> capability, ISpellButton instance, EnumFacing side, NBTBase base) {
                // Storage assumes the saved tag is a compound; any other NBTBase type throws
                // ClassCastException here.
                NBTTagCompound nbt = (NBTTagCompound) base;

                instance.deserializeNBT(nbt);
            }
        }, SpellButton.class);

        // The handler methods are instance methods, so an instance is put on the event bus.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    @Nullable
    public static ISpellButton getSummoned(EntityLivingBase entity) {
        // May return null, so callers must check the result before use.
        return CapabilityUtils.getCapability(entity, SPELL_BUTTON_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(final ISpellButton spellButton) {
        return new CapabilityProviderSerializable<>(SPELL_BUTTON_CAPABILITY, DEFAULT_FACING, spellButton);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {
        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            if(event.getObject() instanceof EntityLivingBase){
                // Each entity gets its own instance, so pressed state is never shared between
                // entities.
                SpellButton mana = new SpellButton();
                event.addCapability(ID, CapabilitySpellButton.createProvider(mana));
            }
        }

        @SubscribeEvent
        @SideOnly(Side.CLIENT)
        public void update(InputEvent.KeyInputEvent event){
            // Runs on every key input event, whichever key fired, and resends the current value of
            // OPEN_SPELL_RING.
            PacketHandler.INSTANCE.sendToServer(new PacketReturnIsPressed(Minecraft.func_71410_x().field_71439_g.func_145782_y(), ClientProxy.OPEN_SPELL_RING.func_151470_d()));
            Minecraft.func_71410_x().field_71439_g.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).setPressed(ClientProxy.OPEN_SPELL_RING.func_151470_d());
        }
    }
}
