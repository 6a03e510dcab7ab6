/*
 * Server command that moves the sending player to a nearby spot of a named biome. It joins the
 * words into one name and picks the first registered biome whose full registry name, path or
 * display name matches, ignoring case. It then searches square rings of sample columns 16 blocks
 * apart around the player. The player is set on the ground at the first hit in the current
 * dimension. Replies report an unknown biome, success or no biome found.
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
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import obvanex.commands.util.Teleport;

/**
 * "/biometp <biome>" moves the sending player to the nearest place of that biome, found by its
 * registry name (such as "plains") or its display name (such as "Strange Hills").
 */
public class CommandBiomeTeleport extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("biometp");

    @Override
    public String func_71517_b()
    {
        return "biometp";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/biometp <biome>";
    }

    @Override
    public List<String> func_71514_a()
    {
        return aliases;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        if(args.length == 0)
        {
            // This check comes before the sender type, so any sender who gives no words gets the
            // usage reply.
            sender.func_145747_a(new TextComponentString("Usage: " + func_71518_a(sender)));
            return;
        }
        if(sender instanceof EntityPlayer)
        {
            // A display name may have several words, such as "Strange Hills".
            String name = String.join(" ", args);
            Biome biome = null;
            // Registry order decides which biome wins when several names match.
            for(Biome known : ForgeRegistries.BIOMES)
            {
                if(matches(known, name))
                {
                    biome = known;
                    break;
                }
            }
            if(biome == null)
            {
                sender.func_145747_a(new TextComponentString("Unknown biome " + name + "."));
                return;
            }
            EntityPlayer player = (EntityPlayer) sender;
            World world = player.func_130014_f_();
            BlockPos start = player.func_180425_c();

            // Rings of columns 16 blocks apart are searched outward, up to 4096 blocks away; the
            // first ring holding the biome gives the place.
            for(int ring = 0; ring <= 256; ring++)
            {
                for(int x = -ring; x <= ring; x++)
                {
                    for(int z = -ring; z <= ring; z++)
                    {
                        // Only the border of each square is sampled, since inner points were
                        // covered by smaller rings. For example, ring 0 is the player's own
                        // column, ring 1 has 8 points and ring 2 has 16.
                        if(Math.abs(x) != ring && Math.abs(z) != ring)
                        {
                            continue;
                        }
                        // The offset keeps the player's y. Ring 256 reaches 4096 blocks along x or
                        // z.
                        BlockPos pos = start.func_177982_a(x * 16, 0, z * 16);
                        // Biomes are compared by identity with the registry entry found above.
                        if(world.func_180494_b(pos) == biome)
                        {
                            // The player stays in the current dimension and only the sample's x
                            // and z are passed on; the height comes from the ground there.
                            Teleport.teleportToGround(player, player.field_71093_bK, pos.func_177958_n(), pos.func_177952_p());
                            sender.func_145747_a(new TextComponentString("Teleported to " + biome.func_185359_l() + "."));
                            return;
                        }
                    }
                }
            }
            // This is reached only after all 257 rings, 513 by 513 sample points, miss the biome.
            sender.func_145747_a(new TextComponentString("No " + biome.func_185359_l() + " found nearby."));
        }
    }

    private static boolean matches(Biome biome, String name)
    {
        // For example, "minecraft:plains", "plains" and "Plains" all match the plains biome.
        return biome.getRegistryName().toString().equalsIgnoreCase(name)
                || biome.getRegistryName().func_110623_a().equalsIgnoreCase(name)
                || biome.func_185359_l().equalsIgnoreCase(name);
    }
}
