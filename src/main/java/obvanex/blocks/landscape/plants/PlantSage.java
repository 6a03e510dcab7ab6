/*
 * Defines a plant block that, when a player touches it, removes any active effect matching ten
 * listed MobEffects. Other entities, and effects not in the list, are left untouched.
 */
package obvanex.blocks.landscape.plants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlantSage extends SOMPlant {

    public PlantSage(String name){

        super(name);
    }

    @Override
    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
    {
        // Only EntityPlayer instances pass this test, and EntityPlayer extends EntityLivingBase,
        // so the later cast holds.
        if(entityIn instanceof EntityPlayer) {

            // The loop walks a copy of the effects, so removing effects inside it does not change
            // the collection being iterated.
            List<PotionEffect> activePotions = new ArrayList<PotionEffect>(((EntityPlayer) entityIn).func_70651_bq());

            for (PotionEffect potionEffect : activePotions) {

                // Each active effect's func_188419_a value is compared with ==, against that of a
                // new PotionEffect built from each MobEffects field. On a match, the same value is
                // passed to func_184589_d.
                if (potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76437_t).func_188419_a() ||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76440_q).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76421_d).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76431_k).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_189112_A).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76436_u).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76419_f).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_76438_s).func_188419_a()||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_82731_v).func_188419_a() ||
                        potionEffect.func_188419_a() == new PotionEffect(MobEffects.field_188423_x).func_188419_a()){

                    ((EntityLivingBase) entityIn).func_184589_d(potionEffect.func_188419_a());
                }
            }
        }
    }

}
