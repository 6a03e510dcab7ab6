// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;

/** The single-player server: one WorldServer per dimension (0, -1, 1) and the commands. */
public class MinecraftServer implements ICommandSender {
    /** worlds: overworld, nether, end */
    public final WorldServer[] worlds;
    private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();
    private final List<ICommand> commands = new ArrayList<ICommand>();

    public MinecraftServer() {
        this(new Random().nextLong());
    }

    public MinecraftServer(long seed) {
        WorldInfo info = new WorldInfo(seed);
        this.worlds = new WorldServer[] {new WorldServer(this, info, 0), new WorldServer(this, info, -1), new WorldServer(this, info, 1)};
    }

    /** getWorld(dimension) */
    public WorldServer func_71218_a(int dimension) {
        // Only the three worlds built above are found; an unknown dimension throws, where Forge's
        // server tries to load it.
        for (WorldServer world : worlds) {
            if (world.field_73011_w.getDimension() == dimension) {
                return world;
            }
        }
        throw new IllegalArgumentException("Dimension " + dimension + " is not registered");
    }

    /** Host: one tick of every world. */
    public void tick() {
        for (WorldServer world : worlds) {
            world.tick();
        }
    }

    /** Host: makes a command known by its name and aliases. */
    public void registerCommand(ICommand command) {
        commands.add(command);
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            if (!commandMap.containsKey(alias)) {
                commandMap.put(alias, command);
            }
        }
    }

    /** Host: the commands registered, in order. */
    public List<ICommand> getCommands() {
        return commands;
    }

    /**
     * Host: runs a typed line ("/chant ignis" or "chant ignis") as the game's command handler does: finds the
     * command by name or alias, checks the sender's permission, runs it, and replies failures to the sender (as
     * translated text: the command's own message and objects, or the game's generic keys).
     * Returns 1 when the command ran without error, else 0.
     */
    public int runCommand(ICommandSender sender, String line) {
        String text = line.trim();
        if (text.startsWith("/")) {
            text = text.substring(1);
        }
        // Target selectors such as @p reach the command as typed; the game's handler may expand
        // them first.
        String[] words = text.split(" ");
        String name = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commandMap.get(name);
        if (command == null) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(this, sender)) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.func_184881_a(this, sender, args);
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
        } catch (RuntimeException e) {
            System.err.println("Couldn't process command: " + line);
            e.printStackTrace();
            sender.func_145747_a(new TextComponentTranslation("commands.generic.exception"));
        }
        return 0;
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    /** The server's messages go to standard output, as the game logs them. */
    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println(component.func_150260_c());
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    @Override
    public World func_130014_f_() {
        return worlds[0];
    }

    @Override
    public MinecraftServer func_184102_h() {
        return this;
    }
}
