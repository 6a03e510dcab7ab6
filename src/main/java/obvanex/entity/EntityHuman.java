/*
 * Gives a human a random set of looks, rolled once on the server and shared with clients as an NBT
 * compound in the data manager. The same features object backs both the exposed capability and the
 * saved NBT. A loaded human therefore keeps its looks and pushes them straight into the synced
 * tag. Clients only ever read features from that tag and never roll them.
 */
package obvanex.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

import obvanex.entity.ai.EntityAIMoveToTargetBlock;
import obvanex.entity.capabilities.features.CapabilityHumanFeatures;
import obvanex.entity.capabilities.features.HumanFeatures;
import obvanex.entity.capabilities.features.IHumanFeatures;

/**
 * A human whose looks are rolled once by the server, on its first tick, and kept in its human
 * features capability; the client takes them from the data manager.
 */
public class EntityHuman extends EntityIntelligent {

    private static final DataParameter<NBTTagCompound> FEATURES = EntityDataManager.func_187226_a(EntityHuman.class, DataSerializers.field_192734_n);
    /**
     * getCapability hands out this same object, so changes made through the capability appear in
     * saved NBT.
     */
    private final IHumanFeatures features = new HumanFeatures();

    public EntityHuman(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.95F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered as an empty compound, which is what clients read until the server sets the
        // rolled or loaded looks.
        this.field_70180_af.func_187214_a(FEATURES, new NBTTagCompound());
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMoveToTargetBlock(this, 0.6D, 8));
        this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
    }

    @Override
    public void func_70071_h_() {
        // Clients re-read the synced tag on every tick while their copy is not marked generated.
        // The server rolls instead, and generateFeatures marks the looks generated, so it rolls
        // only once.
        if (!features.hasGenerated() && field_70170_p.field_72995_K) {
            CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.readNBT(features, null, this.field_70180_af.func_187225_a(FEATURES));
        } else if (!features.hasGenerated()) {
            generateFeatures();
        }
        super.func_70071_h_();
    }

    private void generateFeatures() {
        // Gender is rolled first because eyelashes, boobs and baldness below depend on it. Gender
        // 1 always gets eyelashes and boobs, while only gender 0 can be bald, with a 1-in-10
        // chance.
        features.setGender(field_70146_Z.nextInt(2));
        features.setSexuality(field_70146_Z.nextInt(3));
        features.setSkinColor(field_70146_Z.nextInt(6));
        features.setEyeColor(field_70146_Z.nextInt(6));
        features.setEyelashes(features.getGender() == 1);
        features.setMouth(field_70146_Z.nextInt(4));
        features.setFreckles(field_70146_Z.nextInt(5) == 0);
        features.setBlush(field_70146_Z.nextInt(5) == 0);
        features.setBald(features.getGender() == 0 && field_70146_Z.nextInt(10) == 0);
        features.setBoobs(features.getGender() == 1);
        features.setHairColor(field_70146_Z.nextInt(8));
        features.setHairStyle(field_70146_Z.nextInt(6));
        features.setHairAlt(field_70146_Z.nextBoolean());
        features.setShirt(field_70146_Z.nextInt(4));
        features.setPants(field_70146_Z.nextInt(4));
        features.setSleaves(field_70146_Z.nextInt(4));
        features.setJacket(field_70146_Z.nextInt(4));
        features.setBoots(field_70146_Z.nextInt(4));
        features.setGenerated(true);
        // Writing to the data manager after all setters run sends clients the complete set in one
        // update rather than a half-filled one.
        this.field_70180_af.func_187227_b(FEATURES, (NBTTagCompound) CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.writeNBT(features, null));
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return (capability != null && capability == CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY) || super.hasCapability(capability, facing);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Returns the entity's own features object cast to the requested type; any other
        // capability goes to the parent.
        if (capability != null && capability == CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY) {
            return CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.cast(features);
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74782_a("Features", CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.writeNBT(features, null));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("Features")) {
            CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.readNBT(features, null, compound.func_74775_l("Features"));
            // The loaded tag is also pushed into the data manager so clients show the saved looks.
            // Without a Features key nothing is read, and the next server tick rolls new looks if
            // they are not yet marked generated.
            this.field_70180_af.func_187227_b(FEATURES, compound.func_74775_l("Features"));
        }
    }
}
