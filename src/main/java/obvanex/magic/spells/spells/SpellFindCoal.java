/*
 * Held spell that points the caster toward the nearest block that is Blocks.field_150365_q or that
 * OreDictionary.itemMatches pairs with it. On the call where useDuration equals 20, the cube
 * around the caster is scanned and the closest match is stored through the spell-variables
 * capability. Every other call reads that stored position back. A successful cast then sends a
 * smoke particle moving toward the stored block if one exists and lies under 40 away; otherwise it
 * plays a different sound. Both outcomes return true.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellFindCoal extends Spell {
    public SpellFindCoal(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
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
            if(castSpell((EntityPlayer) entityLiving)) {
                Random random = entityLiving.func_70681_au();

                World world = entityLiving.field_70170_p;

                // BlockPos.field_177992_a is the "nothing found" marker; because every comparison
                // with it uses ==, only that same instance counts as empty.
                BlockPos position = BlockPos.field_177992_a;

                // The nearest ore is searched once at the start of the hold and remembered for later ticks
                if(useDuration == 20) {
                    // The marker is stored before scanning and each closer match is stored in
                    // turn, so the scan's last write is the nearest match or, with none, the
                    // marker.
                    entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null).setBlockPos((EntityPlayer) entityLiving, this, position);
                    // Corners at +20 and -20 on every axis give 41 × 41 × 41 = 68,921 positions,
                    // each looked up with func_180495_p, up to twice per position.
                    for (BlockPos pos : BlockPos.func_177980_a(entityLiving.func_180425_c().func_177982_a(20, 20, 20), entityLiving.func_180425_c().func_177982_a(-20, -20, -20))) {
                        if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150365_q || OreDictionary.itemMatches(new ItemStack(Blocks.field_150365_q), new ItemStack(world.func_180495_p(pos).func_177230_c()), false)) {
                            // The first match always replaces the marker, and the strict < keeps
                            // the earlier of two equally close matches.
                            if ((position == BlockPos.field_177992_a) || Utils.getDistance(pos, entityLiving.func_180425_c()) < Utils.getDistance(position, entityLiving.func_180425_c())) {
                                position = pos;
                                entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null).setBlockPos((EntityPlayer) entityLiving, this, pos);
                            }
                        }
                    }
                } else {
                    // Later calls reuse the position found at the start of the hold instead of
                    // rescanning, so the pointer keeps aiming at that block as the caster moves.
                    position = entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null).getBlockPos(this);
                }
                // The under-40 test uses the caster's current position, so walking far enough from
                // the stored block switches to the other sound.
                if (!(position == BlockPos.field_177992_a) && Utils.getDistance(position, entityLiving.func_180425_c()) < 40) {
                    // Example: a caster at x 100.3 with the stored block at x 110 gets an x
                    // velocity of (110 + 0.5 - 100.3) / 10 = 1.02; y and z offsets are divided by
                    // 15 instead, and y is measured from field_70163_u plus 0.66 of field_70131_O.
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, entityLiving.field_70165_t, entityLiving.field_70163_u + entityLiving.field_70131_O * 0.66F, entityLiving.field_70161_v, (position.func_177958_n() + 0.5 - entityLiving.field_70165_t) / 10, (position.func_177956_o() + 0.5 - (entityLiving.field_70163_u + entityLiving.field_70131_O * 0.66F)) / 15, (position.func_177952_p() + 0.5 - entityLiving.field_70161_v) / 15, new int[0]);
                    entityLiving.func_184185_a(SoundEvents.field_187604_bf, 0.3F, 0.8F + random.nextFloat() * 0.4F);
                    return true;
                } else {
                    // This branch also returns true, so a paid cast reports true whether or not a
                    // block was found.
                    entityLiving.func_184185_a(SoundEvents.field_187659_cY, 1.0F, 0.8F + random.nextFloat() * 0.4F);
                    return true;
                }
            }
        }
        // Non-player holders and failed casts return false with no particle or sound.
        return false;
    }

    @Override
    public int getUseLength() {
        return 20;
    }
}
