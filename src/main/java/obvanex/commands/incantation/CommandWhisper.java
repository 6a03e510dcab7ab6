/*
 * Turns a player's one-word command into an incantation attempt on nearby TileIncantorCrystal
 * blocks, and only when the world's field_72995_K flag is false. The first argument, prefixed with
 * "whisper_", is offered to each crystal in the sender's world whose position yields a
 * func_174831_c result below 200; demon hearts are left alone. A crystal without a spell first
 * binds to the spell whose first word matches, and only a bound crystal gets the word and a
 * checkWord call.
 */
package obvanex.commands.incantation;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import obvanex.capabilities.IncantorSpell;
import obvanex.tileentity.TileIncantorCrystal;
import obvanex.util.IncantorSpells;

public class CommandWhisper extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("som", "whisper");

    @Override
    public String func_71517_b()
    {
        return "whisper";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/whisper <spell>";
    }

    @Override
    public List<String> func_71514_a()
    {
        return aliases;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        return true;  // default is op-only, but this can be used by anyone
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
    {
        World world = sender.func_130014_f_();
        if( world.field_72995_K)
        {
            System.out.println("Not processing on Client side");
        } else
        {
            System.out.println("Processing on Server side");
            // An empty argument list is rejected with a message; only args[0] is ever read.
            if(args.length == 0)
            {
                sender.func_145747_a(new TextComponentString("Invalid argument"));
                return;
            }
            // Non-player senders stop here silently.
            if(sender instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) sender;

                for(TileEntity tile : world.field_147482_g)
                {
                    if ( tile instanceof TileIncantorCrystal)
                    {
                        if(player.func_174831_c(tile.func_174877_v()) < 200)
                        {
                            TileIncantorCrystal crystal = (TileIncantorCrystal) tile;
                            // "-" means no spell bound; a crystal that already has one skips the
                            // lookup and keeps it.
                            if(crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                String spellName = "-";
                                for(IncantorSpell spell : IncantorSpells.SPELLS)
                                {
                                    String getSpellName = (String) spell.getWordList().get(0);
                                    // Compared ignoring case, so "Fire" finds a first word of
                                    // "whisper_fire"; the loop stops at the first hit.
                                    if (getSpellName.equalsIgnoreCase("whisper_" + String.valueOf(args[0])))
                                    {
                                        spellName = spell.getSpellName();
                                        break;
                                    }
                                }
                                // No match leaves "-" in place, so the crystal is skipped below.
                                crystal.setSpell(spellName);
                            }
                            if(!crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                // Sent once per bound crystal in range, with the word echoed as
                                // typed.
                                sender.func_145747_a(new TextComponentString("You whisper, " + String.valueOf(args[0]) + ", the air stills."));
                                // Lower-cased, so "Fire" is stored as "whisper_fire" before
                                // checkWord.
                                crystal.setInputWord("whisper_" + String.valueOf(args[0].toString().toLowerCase()));
                                crystal.checkWord();
                            }
                        }
                    }
                }
            }
        }
    }
}
