/*
 * Turns a player's one-word command into an incantation attempt on this mod's blocks, and only
 * when the world's field_72995_K flag is false. The first argument, prefixed with "chant_", goes
 * to each TileIncantorCrystal in the sender's world and to each inactive TileDemonHeart the sender
 * owns, when the tile's position gives a func_174831_c result below 200. A crystal without a spell
 * first binds to the spell whose first word matches, and only a bound crystal gets the word and a
 * checkWord call.
 */
package obvanex.commands.incantation;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import obvanex.capabilities.IncantorSpell;
import obvanex.tileentity.TileDemonHeart;
import obvanex.tileentity.TileIncantorCrystal;
import obvanex.util.IncantorSpells;

public class CommandChant extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("som", "chant");

    @Override
    public String func_71517_b()
    {
        return "chant";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/chant <spell>";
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
            // With no argument the sender is told and nothing else runs; beyond the first,
            // arguments are ignored.
            if(args.length == 0)
            {
                sender.func_145747_a(new TextComponentString("Invalid argument"));
                return;
            }
            // A sender that is not an EntityPlayer gets no reply and affects no tile.
            if(sender instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) sender;

                for(TileEntity tile : world.field_147482_g)
                {
                    if ( tile instanceof TileIncantorCrystal)
                    {
                        // The bound is strict: a result of exactly 200 leaves the crystal
                        // untouched.
                        if(player.func_174831_c(tile.func_174877_v()) < 200)
                        {
                            TileIncantorCrystal crystal = (TileIncantorCrystal) tile;
                            // Binding only happens while the spell is "-", so a bound crystal
                            // keeps its spell even when a different word is chanted.
                            if(crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                String spellName = "-";
                                for(IncantorSpell spell : IncantorSpells.SPELLS)
                                {
                                    String getSpellName = (String) spell.getWordList().get(0);
                                    // Case is ignored here, so "Fire" finds a spell whose first
                                    // word is "chant_fire"; the loop stops at the first match.
                                    if (getSpellName.equalsIgnoreCase("chant_" + String.valueOf(args[0])))
                                    {
                                        spellName = spell.getSpellName();
                                        break;
                                    }
                                }
                                // If nothing matched, "-" is written back and the crystal is
                                // skipped below.
                                crystal.setSpell(spellName);
                            }
                            if(!crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                // Unlike bellow and shriek, the word is echoed as typed, e.g. "You
                                // chant, Fire, the air stirs."
                                sender.func_145747_a(new TextComponentString("You chant, " + String.valueOf(args[0]) + ", the air stirs."));
                                // The stored word is lower-cased, so "Fire" becomes "chant_fire"
                                // before checkWord runs.
                                crystal.setInputWord("chant_" + String.valueOf(args[0].toString().toLowerCase()));
                                crystal.checkWord();
                            }
                        }
                    }
                    if(tile instanceof  TileDemonHeart)
                    {
                        if(player.func_174831_c(tile.func_174877_v()) < 200)
                        {
                            TileDemonHeart crystal = (TileDemonHeart) tile;
                            Random rand = new Random();
                            // Reference comparison: only the very player object stored as owner
                            // passes.
                            if(crystal.getOwner() == player)
                            {
                                if(!crystal.isActivated())
                                {
                                    crystal.setInputWord("chant_" + String.valueOf(args[0].toString().toLowerCase()));
                                    // Hearts get no chat reply; only the input word and the check
                                    // flag are set.
                                    crystal.setCheckWord(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
