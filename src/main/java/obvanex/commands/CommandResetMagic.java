/*
 * Server command that clears the sending player's magic. It turns the magician flag off and sets
 * level, mana experience, mana and dead mana to zero. The new state is then sent to the player's
 * client and a confirmation is sent back. Senders that are not players get no reply at all.
 */
package obvanex.commands;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

import obvanex.magic.mana.CapabilityMana;
import obvanex.magic.mana.IMana;
import obvanex.network.PacketHandler;
import obvanex.network.PacketUpdateMana;

/**
 * "/resetmagic" takes magic away from the sending player and clears its level, experience and
 * mana, as before it ever learned magic.
 */
public class CommandResetMagic extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("resetmagic");

    @Override
    public String func_71517_b()
    {
        return "resetmagic";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/resetmagic";
    }

    @Override
    public List<String> func_71514_a()
    {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        if(sender instanceof EntityPlayer)
        {
            // The command takes no words; any given gets the usage reply and changes nothing.
            if(args.length != 0)
            {
                sender.func_145747_a(new TextComponentString("Usage: " + func_71518_a(sender)));
                return;
            }
            EntityPlayer player = (EntityPlayer) sender;
            IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
            // Each value is set outright rather than reduced, so the result is zero whatever the
            // old values were.
            mana.setMagician(false);
            mana.setLevel(0);
            mana.setManaXP(0.0F);
            mana.setMana(0.0F);
            // Dead mana is cleared as well, so nothing of the old pool remains.
            mana.setDeadMana(0.0F);
            if(player instanceof EntityPlayerMP)
            {
                // The full serialized state is sent, so the client's copy shows the cleared
                // values.
                PacketHandler.INSTANCE.sendTo(new PacketUpdateMana(player.func_145782_y(), mana.serializeNBT()), (EntityPlayerMP) player);
            }
            // The reply is sent only after every value is cleared and, for a server player,
            // synced.
            sender.func_145747_a(new TextComponentString("Your magic has been reset."));
        }
    }
}
