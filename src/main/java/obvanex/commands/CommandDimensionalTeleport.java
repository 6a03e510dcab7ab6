/*
 * Server command that moves the sending player into a numbered dimension. It needs exactly one
 * word, parses it as an integer and checks that Forge has that dimension registered. It then
 * passes the player's current x and z to Teleport.teleportToGround, which changes the dimension
 * first and sets the player on the ground of that column.
 */
package obvanex.commands;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.DimensionManager;

import obvanex.commands.util.Teleport;

/**
 * "/dimtp <dimension>" moves the sending player to that dimension, on top of the ground at its
 * own x and z.
 */
public class CommandDimensionalTeleport extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("dimtp");

    @Override
    public String func_71517_b()
    {
        return "dimtp";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/dimtp <dimension>";
    }

    @Override
    public List<String> func_71514_a()
    {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        // A wrong word count gets the usage reply for any sender, player or not.
        if(args.length != 1)
        {
            sender.func_145747_a(new TextComponentString("Usage: " + func_71518_a(sender)));
            return;
        }
        if(sender instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) sender;
            int dimension;
            try
            {
                // A word that is not a number, such as "nether", gets the same reply as an
                // unregistered id.
                dimension = Integer.parseInt(args[0]);
            }
            catch(NumberFormatException e)
            {
                sender.func_145747_a(new TextComponentString("Unknown dimension " + args[0] + "."));
                return;
            }
            // Checking first keeps an unknown id from ever reaching the dimension change.
            if(!DimensionManager.isDimensionRegistered(dimension))
            {
                sender.func_145747_a(new TextComponentString("Unknown dimension " + args[0] + "."));
                return;
            }
            // The block position drops the fraction of x and z; teleportToGround then adds 0.5 to
            // centre the player on that block.
            BlockPos pos = player.func_180425_c();
            Teleport.teleportToGround(player, dimension, pos.func_177958_n(), pos.func_177952_p());
            sender.func_145747_a(new TextComponentString("Teleported to dimension " + dimension + "."));
        }
    }
}
