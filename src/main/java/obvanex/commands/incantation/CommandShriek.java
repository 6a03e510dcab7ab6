/*
 * Turns a player's one-word command into an incantation attempt on this mod's blocks, and only
 * when the world's field_72995_K flag is false. The first argument, prefixed with "shriek_",
 * reaches each TileIncantorCrystal in the sender's world and each inactive TileDemonHeart the
 * sender owns, as long as the tile's position gives a func_174831_c result below 200. An unbound
 * crystal first binds to the spell whose first word matches, and only a bound crystal then
 * receives the word and a checkWord call.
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

public class CommandShriek extends CommandBase
{
    private final List<String> aliases = Lists.newArrayList("som", "shriek");

    @Override
    public String func_71517_b()
    {
        return "shriek";
    }

    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return "/shriek <spell>";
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
            // An empty argument list is rejected with a message; later arguments past args[0] are
            // never read.
            if(args.length == 0)
            {
                sender.func_145747_a(new TextComponentString("Invalid argument"));
                return;
            }
            // Only EntityPlayer senders reach the tiles; others get no reply.
            if(sender instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) sender;

                for(TileEntity tile : world.field_147482_g)
                {
                    // Crystal and heart are tested by separate ifs, so each tile is checked
                    // against both types.
                    if ( tile instanceof TileIncantorCrystal)
                    {
                        if(player.func_174831_c(tile.func_174877_v()) < 200)
                        {
                            TileIncantorCrystal crystal = (TileIncantorCrystal) tile;
                            // "-" means no spell bound; a crystal already holding a spell skips
                            // the lookup and keeps it.
                            if(crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                String spellName = "-";
                                for(IncantorSpell spell : IncantorSpells.SPELLS)
                                {
                                    String getSpellName = (String) spell.getWordList().get(0);
                                    // Matching ignores case and uses args[0] as typed, so "Fire"
                                    // matches a first word of "shriek_fire"; the first hit ends
                                    // the search.
                                    if (getSpellName.equalsIgnoreCase("shriek_" + String.valueOf(args[0])))
                                    {
                                        spellName = spell.getSpellName();
                                        break;
                                    }
                                }
                                // When no spell matched this writes "-" again, leaving the crystal
                                // unbound so it is skipped below.
                                crystal.setSpell(spellName);
                            }
                            if(!crystal.getSpell().equalsIgnoreCase("-"))
                            {
                                // Once per bound crystal in range, with the word upper-cased, e.g.
                                // "fire" shows as "FIRE".
                                sender.func_145747_a(new TextComponentString("You shriek, " + String.valueOf(args[0]).toUpperCase() + ", the air recoils."));
                                // Stored lower-cased, so "Fire" becomes "shriek_fire" before
                                // checkWord.
                                crystal.setInputWord("shriek_" + String.valueOf(args[0].toString().toLowerCase()));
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
                            // Only the identical player object held as owner passes this test.
                            if(crystal.getOwner() == player)
                            {
                                if(!crystal.isActivated())
                                {
                                    crystal.setInputWord("shriek_" + String.valueOf(args[0].toString().toLowerCase()));
                                    // The heart is not checked at once; only its flag is set, and
                                    // no message is sent.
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
