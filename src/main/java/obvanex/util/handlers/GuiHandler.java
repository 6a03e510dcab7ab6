/*
 * Turns an integer GUI id plus three ints into the object Forge opens: getServerGuiElement builds
 * the container on the server and getClientGuiElement builds the matching screen on the client.
 * Both methods test the same eight ids in the same order, so a new id must be added to both with
 * the same lookup. Block GUIs read the tile entity at x, y, z, the two player-only GUIs ignore the
 * coordinates, and the entity GUI treats x as an entity id.
 */
package obvanex.util.handlers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import obvanex.containers.ContainerCauldron;
import obvanex.containers.ContainerCharmingTable;
import obvanex.containers.ContainerHoldingCharm;
import obvanex.containers.ContainerIntelligent;
import obvanex.containers.ContainerMortNPest;
import obvanex.containers.ContainerPodium;
import obvanex.containers.ContainerPotionBag;
import obvanex.containers.ContainerVoidAltar;
import obvanex.entity.EntityIntelligent;
import obvanex.guis.GuiCauldron;
import obvanex.guis.GuiCharmingTable;
import obvanex.guis.GuiEntityIntelligent;
import obvanex.guis.GuiHoldingCharm;
import obvanex.guis.GuiMortNPest;
import obvanex.guis.GuiPodium;
import obvanex.guis.GuiPotionBag;
import obvanex.guis.GuiVoidAltar;
import obvanex.tileentity.TileCauldron;
import obvanex.tileentity.TileCharmingTable;
import obvanex.tileentity.TileMortNPest;
import obvanex.tileentity.TilePodium;
import obvanex.tileentity.TileVoidAltar;

public class GuiHandler implements IGuiHandler 
{
	
	/**
	 * Values sent when a GUI is opened; each must stay unique, because both getters compare with
	 * plain equality and the first match wins.
	 */
	public static final int CAULDRON = 0;
	public static final int VOIDALTAR = 1;
	public static final int CHARMINGTABLE = 2;
	public static final int HOLDINGCHARM = 3;
	public static final int PODIUM = 4;
	public static final int POTION_BAG = 5;
	public static final int MORT_N_PEST = 6;
	public static final int INTELLIGENT_ENTITY = 7;
	
	/**
	 * Returns null for an unknown id, so nothing opens on the server side.
	 */
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) 
	{
		if(ID == CAULDRON)
		{
			// The cast requires the block at that position to hold a TileCauldron; any other tile
			// type throws ClassCastException, and a null lookup result reaches the constructor as
			// null.
			return new ContainerCauldron(player.field_71071_by, (TileCauldron) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == VOIDALTAR)
		{
			return new ContainerVoidAltar(player.field_71071_by, (TileVoidAltar) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == CHARMINGTABLE)
		{
			return new ContainerCharmingTable(player.field_71071_by, (TileCharmingTable) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == HOLDINGCHARM)
		{
			// The coordinates are unused here; the container is built from the player alone.
			return new ContainerHoldingCharm(player.field_71071_by, player);
		}
		if(ID == PODIUM)
		{
			return new ContainerPodium(player.field_71071_by, (TilePodium) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == POTION_BAG)
		{
			return new ContainerPotionBag(player.field_71071_by, player);
		}
		if(ID == MORT_N_PEST)
		{
			return new ContainerMortNPest(player.field_71071_by, (TileMortNPest) world.func_175625_s(new BlockPos(x, y, z)));
		}
		// For this id x is looked up as an entity id in the player's world and y and z are unused;
		// the instanceof test sends a missing or different entity to the null return instead of
		// failing the cast.
		if(ID == INTELLIGENT_ENTITY && player.func_130014_f_().func_73045_a(x) instanceof EntityIntelligent)
		{
			return new ContainerIntelligent(player.field_71071_by, (EntityIntelligent) player.func_130014_f_().func_73045_a(x));
		}
		return null;
	}

	/**
	 * Must mirror getServerGuiElement id for id, with the same position or entity lookup, so the
	 * screen and the container refer to the same object.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if(ID == CAULDRON)
		{
			return new GuiCauldron(player.field_71071_by, (TileCauldron) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == VOIDALTAR)
		{
			return new GuiVoidAltar(player.field_71071_by, (TileVoidAltar) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == CHARMINGTABLE)
		{
			return new GuiCharmingTable(player.field_71071_by, (TileCharmingTable) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == HOLDINGCHARM)
		{
			return new GuiHoldingCharm(player.field_71071_by, player);
		}
		if(ID == PODIUM)
		{
			return new GuiPodium(player.field_71071_by, (TilePodium) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == POTION_BAG)
		{
			return new GuiPotionBag(player.field_71071_by, player);
		}
		if(ID == MORT_N_PEST)
		{
			return new GuiMortNPest(player.field_71071_by, (TileMortNPest) world.func_175625_s(new BlockPos(x, y, z)));
		}
		if(ID == INTELLIGENT_ENTITY && player.func_130014_f_().func_73045_a(x) instanceof EntityIntelligent)
		{
			// Unlike the server branch, the screen gets the player itself rather than the player
			// field the container receives.
			return new GuiEntityIntelligent(player, (EntityIntelligent)player.func_130014_f_().func_73045_a(x));
		}
		return null;
	}
}
