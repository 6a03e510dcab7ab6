/*
 * Turns a player's one-word command into an incantation attempt on nearby TileIncantorCrystal
 * blocks, and only when the world's field_72995_K flag is false. The first argument, prefixed with
 * "sing_", is offered to each crystal in the sender's world whose position gives a func_174831_c
 * result below 200; demon hearts are not handled here. An unbound crystal first binds to the spell
 * whose first word matches, and only a bound crystal gets the word and a checkWord call.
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

public class CommandSing extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("som", "sing");

    @Override
    public String func_71517_b()
    {
        return "sing";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/sing <spell>";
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
            // Without an argument the sender is told and nothing runs; extra arguments are
            // ignored.
            if(args.length == 0)
            {
                sender.func_145747_a(new TextComponentString("Invalid argument"));
                return;
            }
            // Senders that are not an EntityPlayer get no reply and reach no crystal.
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
                            // Lookup only runs while the spell is "-", so a bound crystal keeps
                            // its spell whatever is sung.
                            if(crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                String spellName = "-";
                                for(IncantorSpell spell : IncantorSpells.SPELLS)
                                {
                                    String getSpellName = (String) spell.getWordList().get(0);
                                    // Case is ignored, so "Fire" matches a spell whose first word
                                    // is "sing_fire"; the first match wins.
                                    if (getSpellName.equalsIgnoreCase("sing_" + String.valueOf(args[0])))
                                    {
                                        spellName = spell.getSpellName();
                                        break;
                                    }
                                }
                                // With no match "-" is written back and the crystal is skipped
                                // below.
                                crystal.setSpell(spellName);
                            }
                            if(!crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                // One message per bound crystal in range, echoing the word as
                                // typed.
                                sender.func_145747_a(new TextComponentString("You sing, " + String.valueOf(args[0]) + ", the air trills."));
                                // Lower-cased, so "Fire" is stored as "sing_fire" before
                                // checkWord.
                                crystal.setInputWord("sing_" + String.valueOf(args[0].toString().toLowerCase()));
                                crystal.checkWord();
                            }
                        }
                    }
                }
            }
        }
    }
}
