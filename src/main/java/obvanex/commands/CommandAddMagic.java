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
 * "/addmagic" gives the sending player the ability to use magic.
 */
public class CommandAddMagic extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("addmagic");

    @Override
    public String func_71517_b()
    {
        return "addmagic";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/addmagic";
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
            EntityPlayer player = (EntityPlayer) sender;
            IMana mana = player.getCapability(CapabilityMana.MANA_CAPABILITY, null);
            mana.setMagician(true);
            if(player instanceof EntityPlayerMP)
            {
                PacketHandler.INSTANCE.sendTo(new PacketUpdateMana(player.func_145782_y(), mana.serializeNBT()), (EntityPlayerMP) player);
            }
            sender.func_145747_a(new TextComponentString("You can now use magic."));
        }
    }
}
