/*
 * Held spell that acts on each rightHoldEffect call where the holder is a player and castSpell
 * succeeds. It strikes every living entity, other than the caster, that
 * SpellUtils.getEntitiesWithinCone returns for the arguments 10, 0.4 and true. Each struck entity
 * is knocked back, hit twice for 3 and marked with a large smoke particle. A PacketLightningEffect
 * carrying the caster's id then goes to clients, and a sound plays. A right-click only starts the
 * hold, and the constructor passes true as the last Spell argument.
 */
package obvanex.magic.spells.spells;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.Spell;
import obvanex.magic.spells.SpellUtils;
import obvanex.network.PacketHandler;
import obvanex.network.PacketLightningEffect;
import obvanex.util.Utils;

public class SpellElectrocute extends Spell {
    public SpellElectrocute(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
        super(name, cost, minLevel, school, category, true);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        playerIn.func_184598_c(hand);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
    }

    @Override
    public boolean rightHoldEffect(ItemStack itemStack, EntityLivingBase entityLiving, int useDuration) {
        if (entityLiving instanceof EntityPlayer) {
            if (castSpell((EntityPlayer) entityLiving)) {
                Random random = entityLiving.func_70681_au();

                    List<Entity> entityList = SpellUtils.getEntitiesWithinCone(entityLiving.field_70170_p, (EntityPlayer) entityLiving, 10, 0.4, true);
                    for (Entity entity : entityList) {
                        // func_70028_i against the caster keeps the caster out of its own strike
                        // even when the cone returns it.
                        if (entity instanceof EntityLivingBase && !entity.func_70028_i(entityLiving)) {
                            EntityLivingBase trueEntity = (EntityLivingBase) entity;
                            // vecX and vecZ run from the target toward the caster and are passed
                            // as the direction arguments of func_70653_a.
                            double vecX = entityLiving.field_70165_t - trueEntity.field_70165_t;
                            double vecZ = entityLiving.field_70161_v - trueEntity.field_70161_v;
                            // Knockback drops by 0.1 per unit of Utils.getDistance: at 3 it is 1 -
                            // 3 * 0.1 = 0.7, at 10 it reaches 0, and beyond 10 it turns negative.
                            float knockback = 1 - (float) Utils.getDistance(trueEntity.func_180425_c(), entityLiving.func_180425_c()) * 0.1F;

                            trueEntity.func_70653_a(entityLiving, knockback, vecX, vecZ);
                            // field_70172_ad is zeroed only when the first 3-point hit returns
                            // true, before the second 3-point hit credited to the player; the two
                            // calls must stay in this order for the reset to sit between them.
                            if (trueEntity.func_70097_a(DamageSource.field_180137_b, 3)) trueEntity.field_70172_ad = 0;
                            trueEntity.func_70097_a(DamageSource.func_76365_a((EntityPlayer) entityLiving), 3);

                            trueEntity.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, trueEntity.field_70165_t, trueEntity.field_70163_u + trueEntity.field_70131_O * 0.66F, trueEntity.field_70161_v, 0D, 0D, 0D);
                        }
                    }
                    // Packets are sent only where field_72995_K is false; the caster, when it is
                    // an EntityPlayerMP, is sent its own copy with sendTo in addition to
                    // sendToAllTracking.
                    if(!entityLiving.field_70170_p.field_72995_K) {
                        IMessage message = new PacketLightningEffect(entityLiving.func_145782_y());
                        PacketHandler.INSTANCE.sendToAllTracking(message, entityLiving);
                        if (entityLiving instanceof EntityPlayerMP) PacketHandler.INSTANCE.sendTo(message, (EntityPlayerMP) entityLiving);
                    }
                    entityLiving.func_184185_a(SoundEvents.field_187754_de, 1, 0.8F + random.nextFloat() * 0.4F);
                    return true;
                }
            }
        // Returns false when the holder is not a player or the cast fails, and none of the effects
        // run on that call.
        return false;
    }

    @Override
    public int getUseLength() {
        return 20;
    }
}
