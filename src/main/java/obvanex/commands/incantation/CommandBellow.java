/*
 * Turns a player's one-word command into an incantation attempt on this mod's blocks, and only
 * when the world's field_72995_K flag is false. The first argument, prefixed with "bellow_", goes
 * to each TileIncantorCrystal in the sender's world and to each inactive TileDemonHeart the sender
 * owns, if the tile's position gives a func_174831_c result below 200. An unbound crystal first
 * binds to the spell whose first word matches, and only a bound crystal receives the word and a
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

public class CommandBellow extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("som", "bellow");

    @Override
    public String func_71517_b()
    {
        return "bellow";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/bellow <spell>";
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
            // Only args[0] is read, so "/bellow fire storm" acts exactly like "/bellow fire".
            if(args.length == 0)
            {
                sender.func_145747_a(new TextComponentString("Invalid argument"));
                return;
            }
            // Non-player senders pass the argument check but reach no tile and get no reply.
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
                            // "-" marks a crystal with no spell; binding happens only from this
                            // state, so an already bound crystal keeps its spell whatever word is
                            // given.
                            if(crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                String spellName = "-";
                                for(IncantorSpell spell : IncantorSpells.SPELLS)
                                {
                                    // Only the first word of each spell is compared, against
                                    // args[0] as typed and ignoring case, so "Fire" matches a
                                    // stored "bellow_fire"; the first match in SPELLS wins.
                                    String getSpellName = (String) spell.getWordList().get(0);
                                    if (getSpellName.equalsIgnoreCase("bellow_" + String.valueOf(args[0])))
                                    {
                                        spellName = spell.getSpellName();
                                        break;
                                    }
                                }
                                // With no match spellName stays "-", so the crystal stays unbound
                                // and the check below skips it.
                                crystal.setSpell(spellName);
                            }
                            if(!crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                // Sent once per qualifying crystal, so two bound crystals in range
                                // give two messages; the word is echoed upper-cased, e.g. "fire"
                                // as "FIRE".
                                sender.func_145747_a(new TextComponentString("You bellow, " + String.valueOf(args[0]).toUpperCase() + ", the air echoes."));
                                crystal.setInputWord("bellow_" + String.valueOf(args[0].toString().toLowerCase()));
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
                            // The owner is compared by reference, so only that same player object
                            // passes.
                            if(crystal.getOwner() == player)
                            {
                                if(!crystal.isActivated())
                                {
                                    crystal.setInputWord("bellow_" + String.valueOf(args[0].toString().toLowerCase()));
                                    // The heart gets no reply; a flag is set here instead of the
                                    // direct checkWord call a crystal gets.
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
