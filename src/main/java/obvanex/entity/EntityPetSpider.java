/*
 * Defines a small tameable spider whose type, a number from 0 to 4, is rolled at random when it is
 * built. The type lives in a synced data parameter and is written to and read from NBT under
 * "SpiderType". Offering string to a wild one uses up one string and, on the server only, tames it
 * with a 1 in 3 chance. Any other interaction goes to the tameable base class. Once it has an
 * owner it heads back when it strays, and an offspring copies its parent's type rather than
 * rolling a new one.
 */
package obvanex.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A small spider of one of five types. Fed string it may be tamed, and then it follows its owner.
 */
public class EntityPetSpider extends EntityTameable {

    /**
     * Holds the spider type as an integer in the entity data manager, and every read and write
     * goes through getPetSpiderType and setPetSpiderType.
     */
    private static final DataParameter<Integer> SPIDER_TYPE = EntityDataManager.func_187226_a(EntityPetSpider.class, DataSerializers.field_187192_b);

    public EntityPetSpider(World worldIn) {
        super(worldIn);
        func_70105_a(0.7F, 0.5F);
        // nextInt(5) yields 0 to 4, so a fresh spider can get any of the five types; a spider
        // loaded from NBT has this roll replaced at 106.
        setPetSpiderType(this.field_70146_Z.nextInt(5));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the type with a default of 0; the getter and setter below need this entry to
        // exist before they touch SPIDER_TYPE.
        this.field_70180_af.func_187214_a(SPIDER_TYPE, Integer.valueOf(0));
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }

    public int getPetSpiderType() {
        // There is no range check, so a value outside 0 to 4 that was set or loaded comes back
        // unchanged.
        return ((Integer) this.field_70180_af.func_187225_a(SPIDER_TYPE)).intValue();
    }

    public void setPetSpiderType(int type) {
        this.field_70180_af.func_187227_b(SPIDER_TYPE, Integer.valueOf(type));
    }

    /**
     * Each string fed to a wild spider has a 1 in 3 chance to tame it.
     */
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Only an untamed spider offered string is handled here; a tamed spider, or any other
        // item, falls through to the superclass.
        if (!this.func_70909_n() && stack.func_77973_b() == Items.field_151007_F) {
            // The string is used up even when the roll below fails, so taming takes three strings
            // on average.
            stack.func_190918_g(1);
            // Skipped on the client world, so the roll and the taming happen once, on the server,
            // while both sides still return true.
            if (!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(3) == 0) {
                this.func_193101_c(player);
            }
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    /**
     * Walks back to the owner once more than 6 blocks away.
     */
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        EntityLivingBase owner = this.func_70902_q();
        // 36.0 is a squared distance, so it turns back only beyond 6 blocks, for example 7 blocks
        // gives 49 > 36; a wild spider has a null owner and skips this.
        if (owner != null && this.func_70068_e(owner) > 36.0D) {
            this.func_70661_as().func_75497_a(owner, 1.0D);
        }
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        EntityPetSpider spider = new EntityPetSpider(this.field_70170_p);
        // Overrides the random type the constructor just rolled, so the child matches its parent.
        spider.setPetSpiderType(getPetSpiderType());
        return spider;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("SpiderType", getPetSpiderType());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // A compound without the key reads as 0, so such a spider loads as type 0.
        setPetSpiderType(compound.func_74762_e("SpiderType"));
    }
}
