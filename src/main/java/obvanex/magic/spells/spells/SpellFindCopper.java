/*
 * Held spell that works the same way as the coal finder but matches SOMBlocks.ore_copper, either
 * directly or through OreDictionary.itemMatches. A right-click starts the hold. On the call with
 * useDuration 20, the 41-block cube centred on the caster is scanned and the nearest match is
 * stored through the capability, cast to ISpellVariables; every other call reads it back. A
 * successful cast then either sends smoke toward a stored block under 40 away or plays the other
 * sound, and returns true either way.
 */
package obvanex.magic.spells.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import obvanex.init.SOMBlocks;
import obvanex.magic.MagicCategory;
import obvanex.magic.MagicSchool;
import obvanex.magic.spells.CapabilitySpellVariables;
import obvanex.magic.spells.ISpellVariables;
import obvanex.magic.spells.Spell;
import obvanex.util.Utils;

public class SpellFindCopper extends Spell {
    public SpellFindCopper(String name, float cost, int minLevel, MagicSchool school, MagicCategory category) {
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

                // The == test against field_177992_a is how both the scan and the final check tell
                // "no match yet" apart from a real position.
                BlockPos position = BlockPos.field_177992_a;

                // The nearest ore is searched once at the start of the hold and remembered for later ticks
                if(useDuration == 20) {
                    ((ISpellVariables) entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) entityLiving, this, position);
                    // The loop visits 68,921 positions, 41 per axis. If matches at distances 5 and
                    // 3 are met in that order, position first takes the one at 5, then the one at
                    // 3 since 3 < 5, and each replacement is written to the capability at once.
                    for (BlockPos pos : BlockPos.func_177980_a(entityLiving.func_180425_c().func_177982_a(20, 20, 20), entityLiving.func_180425_c().func_177982_a(-20, -20, -20))) {
                        // A block counts when it is the copper block itself, or when itemMatches,
                        // given false as its last argument, accepts a stack made from it against
                        // one made from the copper block; two ItemStacks are built for every
                        // position checked this way.
                        if (world.func_180495_p(pos).func_177230_c() == SOMBlocks.ore_copper || OreDictionary.itemMatches(new ItemStack(SOMBlocks.ore_copper), new ItemStack(world.func_180495_p(pos).func_177230_c()), false)) {
                            if ((position == BlockPos.field_177992_a) || Utils.getDistance(pos, entityLiving.func_180425_c()) < Utils.getDistance(position, entityLiving.func_180425_c())) {
                                position = pos;
                                ((ISpellVariables) entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).setBlockPos((EntityPlayer) entityLiving, this, pos);
                            }
                        }
                    }
                } else {
                    // Reading back without a scan keeps later ticks cheap, while the distance
                    // check below still uses the caster's current position.
                    position = ((ISpellVariables) entityLiving.getCapability(CapabilitySpellVariables.SPELL_VARIABLE_CAPABILITY, null)).getBlockPos(this);
                }
                if (!(position == BlockPos.field_177992_a) && Utils.getDistance(position, entityLiving.func_180425_c()) < 40) {
                    // Velocity is the offset from the emitter to the block centre (+0.5 on each
                    // axis), divided by 10 on x and by 15 on y and z; a block centre 15 above the
                    // emitter's height gives a y velocity of 1.0.
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, entityLiving.field_70165_t, entityLiving.field_70163_u + entityLiving.field_70131_O * 0.66F, entityLiving.field_70161_v, (position.func_177958_n() + 0.5 - entityLiving.field_70165_t) / 10, (position.func_177956_o() + 0.5 - (entityLiving.field_70163_u + entityLiving.field_70131_O * 0.66F)) / 15, (position.func_177952_p() + 0.5 - entityLiving.field_70161_v) / 15, new int[0]);
                    entityLiving.func_184185_a(SoundEvents.field_187604_bf, 0.3F, 0.8F + random.nextFloat() * 0.4F);
                    return true;
                } else {
                    // Reached when only the marker is stored or the block is 40 or more away; it
                    // still returns true after a paid cast.
                    entityLiving.func_184185_a(SoundEvents.field_187659_cY, 1.0F, 0.8F + random.nextFloat() * 0.4F);
                    return true;
                }
            }
        }
        // Non-player holders and failed casts return false, with no particle and no sound.
        return false;
    }

    @Override
    public int getUseLength() {
        return 20;
    }
}
