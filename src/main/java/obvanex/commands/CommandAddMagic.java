/*
 * Server command that raises one of the sending player's magic values. It needs exactly two words:
 * a value name and a positive amount. It marks the player as a magician and adds the amount to the
 * level, the mana experience or the mana. Then it sends the player's full mana state to that
 * player's client and reports the level and mana back.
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
 * "/addmagic <level|xp|mana> <amount>" adds to one of the sending player's magic values and lets
 * the player use magic.
 */
public class CommandAddMagic extends CommandBase
{
    /**
     * The alias list holds only the command's own name.
     */
    private final List<String> aliases = Lists.newArrayList("addmagic");

    @Override
    public String func_71517_b()
    {
        return "addmagic";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/addmagic <level|xp|mana> <amount>";
    }

    @Override
    public List<String> func_71514_a()
    {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // Non-player senders have no mana, so they are ignored.
        if(sender instanceof EntityPlayer)
        {
            int amount = -1;
            // Any word count other than two leaves amount at -1, which the check below turns into
            // the usage reply.
            if(args.length == 2)
            {
                try
                {
                    // For example, "/addmagic mana 50" gives 50, while "mana fifty" fails to parse
                    // and falls back to -1.
                    amount = Integer.parseInt(args[1]);
                }
                catch(NumberFormatException e)
                {
                    amount = -1;
                }
            }
            // The value is lowercased, so "XP" and "xp" both match.
            String value = args.length == 2 ? args[0].toLowerCase() : "";
            // A missing value or amount, an unknown value or an amount below 1 changes nothing.
            if(amount < 1 || !(value.equals("level") || value.equals("xp") || value.equals("mana")))
            {
                sender.func_145747_a(new TextComponentString("Usage: " + func_71518_a(sender)));
                return;
            }
            EntityPlayer player = (EntityPlayer) sender;
            IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
            // This is set before the addition, so a player who never had magic gains it with the
            // first use.
            mana.setMagician(true);
            if(value.equals("level"))
            {
                mana.addLevel(amount);
            }
            else if(value.equals("xp"))
            {
                mana.addManaXP(amount);
            }
            else
            {
                mana.addMana(amount);
            }
            if(player instanceof EntityPlayerMP)
            {
                // Only a server-side player can be sent a packet. The whole serialized state goes,
                // so the client's copy matches every field.
                PacketHandler.INSTANCE.sendTo(new PacketUpdateMana(player.func_145782_y(), mana.serializeNBT()), (EntityPlayerMP) player);
            }
            // Mana is cast to int, so 12.7 shows as 12.
            sender.func_145747_a(new TextComponentString("Your magic: level " + mana.getLevel() + ", mana " + (int) mana.getMana() + "/" + mana.getMaxMana() + "."));
        }
    }
}
