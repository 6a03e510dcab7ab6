/*
 * Runs a spell when a player interacts with an entity. If the held stack's func_77973_b result is
 * a BaseWand and the target is an EntityLivingBase, the player's spell storage capability supplies
 * the current spell. That spell's interactionEffect then receives player.func_130014_f_(), the
 * player and the target.
 */
package obvanex.magic.spells;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import obvanex.items.BaseWand;
import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;

@Mod.EventBusSubscriber
public class SpellEvent {

    @SubscribeEvent
    public void interectionSpell(PlayerInteractEvent.EntityInteract event) {
        Random rand = new Random();
        ItemStack wandStack = event.getItemStack().func_77946_l();
        EntityPlayer player = event.getEntityPlayer();
        IMana playerMana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
        if (wandStack.func_77973_b() instanceof BaseWand) {
            if (event.getTarget() instanceof EntityLivingBase) {
                EntityLivingBase target = (EntityLivingBase) event.getTarget();
                // Dereferenced without a null check, so every player who reaches this point must
                // carry the spell storage capability.
                ISpellStorage playerSpells = player.getCapability(CapabilitySpellStorage.SPELL_STORAGE_CAPABILITY, null);
                playerSpells.getCurrentSpell().interactionEffect(player.func_130014_f_(), player, target);
            }
        }
    }
}
