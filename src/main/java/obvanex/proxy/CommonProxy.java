/*
 * Shared proxy whose only working method registers each of the mod's tile entity classes with
 * GameRegistry under a fixed string id. Every other method has an empty body, so calling it on
 * this class has no effect. These cover item renderers, tile entity renderers, the init stages,
 * the book and podium screens, and particles. Shared code can call any of these hooks on an
 * instance of this class, and a subclass can give the empty ones bodies.
 */
package obvanex.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import obvanex.client.particles.SOMParticleType;
import obvanex.tileentity.TileCauldron;
import obvanex.tileentity.TileCharmingTable;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileDemonHeart;
import obvanex.tileentity.TileDynamicWeb;
import obvanex.tileentity.TileIncantorCrystal;
import obvanex.tileentity.TileMortNPest;
import obvanex.tileentity.TilePodium;
import obvanex.tileentity.TileRottedChest;
import obvanex.tileentity.TileSacrificialAltar;
import obvanex.tileentity.TileSandstoneTablet;
import obvanex.tileentity.TileSmallVase;
import obvanex.tileentity.TileSpearTrap;
import obvanex.tileentity.TileSpike;
import obvanex.tileentity.TileTeapot;
import obvanex.tileentity.TileTreeCore;
import obvanex.tileentity.TileUndeadVase;
import obvanex.tileentity.TileVoidAltar;
import obvanex.tileentity.TileVoidSpike;
import obvanex.tileentity.TileWitherVase;

public class CommonProxy {

    /**
     * Both item renderer hooks take an item, a metadata value and an id string, and ignore them in
     * this class.
     */
    public void registerItemRenderer(Item item, int meta, String id) {}

    public void registerItemWithSubRenderer(Item item, int meta, String id) {}

    /**
     * Helper function to register all tile entity renderers
     */
    public void registerTileEntityRenders() {}

    public void preInit() {}

    /**
     * Init has no body here, like preInit; an overriding subclass must use the same capitalised
     * name, since a differently cased method would not override it.
     */
    public void Init() {}

    /**
     * Register SOM tile entities
     */
    public void registerTileEntities() {
        // Each id is the key saved with blocks of that tile entity type, so renaming one string
        // stops saved tiles of that type from finding their class on load; give a new tile entity
        // a new unique id.
        GameRegistry.registerTileEntity(TileTeapot.class, "som:tileteapot");
        GameRegistry.registerTileEntity(TilePodium.class, "som:tilepodium");
        GameRegistry.registerTileEntity(TileCauldron.class, "som:tilecauldron");
        GameRegistry.registerTileEntity(TileVoidAltar.class, "som:tilevoidaltar");
        GameRegistry.registerTileEntity(TileVoidSpike.class, "som:tilevoidspike");
        GameRegistry.registerTileEntity(TileCharmingTable.class, "som:tilecharmingtable");
        GameRegistry.registerTileEntity(TileDemonHeart.class, "som:tiledemonheart");
        GameRegistry.registerTileEntity(TileSandstoneTablet.class, "som:tilesandstonetablet");
        GameRegistry.registerTileEntity(TileIncantorCrystal.class, "som:tileencantorcrystal");
        GameRegistry.registerTileEntity(TileSacrificialAltar.class, "som:tilesacrificalaltar");
        GameRegistry.registerTileEntity(TileDynamicWeb.class, "som:tiledynamicweb");
        GameRegistry.registerTileEntity(TileSpike.class, "som:tilespike");
        GameRegistry.registerTileEntity(TileSpearTrap.class, "som:tilespeartrap");
        GameRegistry.registerTileEntity(TileRottedChest.class, "som:rottedchest");
        GameRegistry.registerTileEntity(TileDarkCrystal.class, "som:darkcrystal");
        GameRegistry.registerTileEntity(TileWitherVase.class, "som:withervase");
        GameRegistry.registerTileEntity(TileUndeadVase.class,  "som:undeadvase");
        GameRegistry.registerTileEntity(TileSmallVase.class,   "som:smallvase");
        GameRegistry.registerTileEntity(TileTreeCore.class, "som:treecore");
        GameRegistry.registerTileEntity(TileMortNPest.class, "som:mortnpest");
    }

    /**
     * The book and podium screen hooks take the player, or the player inventory plus the podium
     * tile, and do nothing in this class.
     */
    public void openStandardBook(EntityPlayer player){}

    public void openPodiumGUI(IInventory playerInventory, TilePodium tb) {}

    public void spawnParticle(SOMParticleType type, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {}

    /**
     * Overload of spawnParticle that also takes three rotation angles and an alpha value; like the
     * shorter overload it has no body here.
     */
    public void spawnParticle(SOMParticleType type, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn, float rotationX, float rotationY, float ratationZ, float alpha) {}
}
