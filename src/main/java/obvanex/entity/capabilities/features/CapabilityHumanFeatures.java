/*
 * Registers the IHumanFeatures capability with Forge and offers static helpers to look it up on a
 * living entity and to wrap an instance in a serializable provider. The storage writes each
 * instance as one NBTTagCompound of named entries and reads the same keys back, so persisted
 * feature data round-trips through these two methods. register() must run before the other
 * helpers, because HUMAN_FEATURE_CAPABILITY stays null until Forge injects it after registration.
 */
package obvanex.entity.capabilities.features;

import javax.annotation.Nullable;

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
import net.minecraftforge.fml.common.Mod;

import obvanex.capabilities.CapabilityProviderSerializable;
import obvanex.capabilities.CapabilityUtils;

public class CapabilityHumanFeatures
{
    @CapabilityInject(IHumanFeatures.class)
    public static final Capability<IHumanFeatures> HUMAN_FEATURE_CAPABILITY = null;
    /**
     * A null facing makes the lookup and the provider independent of side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "humanFeature");

    public static void register()
    {
        // HumanFeatures.class is the default implementation Forge instantiates for this
        // capability, while the anonymous storage handles NBT conversion.
        CapabilityManager.INSTANCE.register(IHumanFeatures.class, new Capability.IStorage<IHumanFeatures>()
        {
            @Override
            public NBTBase writeNBT(Capability<IHumanFeatures> capability, IHumanFeatures instance, EnumFacing side) {
            	// Every key written here has a matching read in readNBT; a new feature must be
            	// added to both under the same key string, keeping spellings such as sleaves as
            	// they stand, or it will not persist.
            	NBTTagCompound nbt = new NBTTagCompound();
            	nbt.func_74778_a("firstName",instance.getFirstName());
            	nbt.func_74778_a("lastName",instance.getLastName());
            	nbt.func_74768_a("gender",instance.getGender());
            	nbt.func_74768_a("sexuality",instance.getSexuality());
            	nbt.func_74768_a("skinColor",instance.getSkinColor());
            	nbt.func_74768_a("eyeColor",instance.getEyeColor());
            	nbt.func_74757_a("eyelashes",instance.hasEyelashes());
            	nbt.func_74768_a("mouth",instance.getMouth());
            	nbt.func_74757_a("freckles",instance.hasFreckles());
            	nbt.func_74757_a("blush",instance.hasBlush());
            	nbt.func_74757_a("bald",instance.isBald());
            	nbt.func_74757_a("boobs",instance.hasBoobs());
            	nbt.func_74768_a("hairColor",instance.getHairColor());
            	nbt.func_74768_a("hairStyle",instance.getHairStyle());
            	nbt.func_74757_a("hairAlt",instance.isHairAlt());
            	nbt.func_74768_a("shirt",instance.getShirt());
            	nbt.func_74768_a("pants",instance.getPants());
            	nbt.func_74768_a("sleaves",instance.getSleaves());
            	nbt.func_74768_a("jacket",instance.getJacket());
            	nbt.func_74768_a("boots",instance.getBoots());
            	nbt.func_74757_a("generated", instance.hasGenerated());
                return nbt;
            }

            @Override
            public void readNBT(Capability<IHumanFeatures> capability, IHumanFeatures instance, EnumFacing side, NBTBase nbt) {
                // The cast assumes nbt is the compound writeNBT produced, and any other tag type
                // throws ClassCastException; keys missing from the compound come back as the
                // getter's default value instead of failing.
                instance.setFirstName(((NBTTagCompound)nbt).func_74779_i("firstName"));
                instance.setLastName(((NBTTagCompound)nbt).func_74779_i("lastName"));
                instance.setGender(((NBTTagCompound)nbt).func_74762_e("gender"));
                instance.setSexuality(((NBTTagCompound)nbt).func_74762_e("sexuality"));
                instance.setSkinColor(((NBTTagCompound)nbt).func_74762_e("skinColor"));
                instance.setEyeColor(((NBTTagCompound)nbt).func_74762_e("eyeColor"));
                instance.setEyelashes(((NBTTagCompound)nbt).func_74767_n("eyelashes"));
                instance.setMouth(((NBTTagCompound)nbt).func_74762_e("mouth"));
                instance.setFreckles(((NBTTagCompound)nbt).func_74767_n("freckles"));
                instance.setBlush(((NBTTagCompound)nbt).func_74767_n("blush"));
                instance.setBald(((NBTTagCompound)nbt).func_74767_n("bald"));
                instance.setBoobs(((NBTTagCompound)nbt).func_74767_n("boobs"));
                instance.setHairColor(((NBTTagCompound)nbt).func_74762_e("hairColor"));
                instance.setHairStyle(((NBTTagCompound)nbt).func_74762_e("hairStyle"));
                instance.setHairAlt(((NBTTagCompound)nbt).func_74767_n("hairAlt"));
                instance.setShirt(((NBTTagCompound)nbt).func_74762_e("shirt"));
                instance.setPants(((NBTTagCompound)nbt).func_74762_e("pants"));
                instance.setSleaves(((NBTTagCompound)nbt).func_74762_e("sleaves"));
                instance.setJacket(((NBTTagCompound)nbt).func_74762_e("jacket"));
                instance.setBoots(((NBTTagCompound)nbt).func_74762_e("boots"));
                instance.setGenerated(((NBTTagCompound)nbt).func_74767_n("generated"));
            }
        }, HumanFeatures.class);

        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /**
     * Looks the capability up through CapabilityUtils with the null facing; callers must handle a
     * null result, as the annotation declares.
     */
    @Nullable
    public static IHumanFeatures getHumanFeature(EntityLivingBase entity)
    {
        return CapabilityUtils.getCapability(entity, HUMAN_FEATURE_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * Binds the given instance to the capability and facing; call it only after register() so the
     * injected capability is not null.
     */
    public static ICapabilityProvider createProvider(IHumanFeatures humanFeature)
    {
        return new CapabilityProviderSerializable<>(HUMAN_FEATURE_CAPABILITY, DEFAULT_FACING, humanFeature);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler
    {
    }
}
