// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.world.World;

/** The plain (or tipped) arrow: carries the potion effects of the arrow stack it was made from. */
public class EntityTippedArrow extends EntityArrow {
    private final List<PotionEffect> customPotionEffects = new ArrayList<PotionEffect>();

    public EntityTippedArrow(World worldIn) {
        super(worldIn);
    }

    public EntityTippedArrow(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityTippedArrow(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }

    /** setPotionEffect: takes the stack's effects. */
    public void func_184555_a(ItemStack stack) {
        this.customPotionEffects.clear();
        this.customPotionEffects.addAll(PotionUtils.func_185189_a(stack));
    }

    public void func_184558_a(PotionEffect effect) {
        this.customPotionEffects.add(effect);
    }

    @Override
    protected void func_184548_a(EntityLivingBase living) {
        super.func_184548_a(living);
        for (PotionEffect effect : this.customPotionEffects) {
            // Every stored effect is cut to an eighth of its duration, with a floor of 1; the game
            // cuts only the potion type's effects and applies custom ones in full.
            living.func_70690_d(new PotionEffect(effect.func_188419_a(), Math.max(effect.func_76459_b() / 8, 1), effect.func_76458_c(),
                    effect.func_82720_e(), effect.func_188418_e()));
        }
    }

    @Override
    protected ItemStack func_184550_j() {
        // This stub always returns a plain arrow, while the game returns a tipped arrow when
        // effects are set.
        return new ItemStack(Items.field_151032_g);
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        if (!this.customPotionEffects.isEmpty()) {
            NBTTagList list = new NBTTagList();
            for (PotionEffect effect : this.customPotionEffects) {
                list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
            }
            compound.func_74782_a("CustomPotionEffects", list);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.customPotionEffects.clear();
        PotionUtils.func_185193_a(compound, this.customPotionEffects);
    }
}
