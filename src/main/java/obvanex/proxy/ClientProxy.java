package obvanex.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

import obvanex.client.ClientEffectEvents;
import obvanex.client.particles.ParticleFireRing;
import obvanex.client.particles.ParticleFlame;
import obvanex.client.particles.ParticleFly;
import obvanex.client.particles.ParticleLeaf;
import obvanex.client.particles.ParticlePetal;
import obvanex.client.particles.SOMParticleType;
import obvanex.guis.GuiPodium;
import obvanex.items.models.ModelObsidianArmorLayer1;
import obvanex.items.models.ModelObsidianArmorLayer2;
import obvanex.magic.books.GuiStandardBook;
import obvanex.magic.spells.GuiSpellRing;
import obvanex.tileentity.TileCharmingTable;
import obvanex.tileentity.TileDarkCrystal;
import obvanex.tileentity.TileDynamicWeb;
import obvanex.tileentity.TilePodium;
import obvanex.tileentity.TileSpike;
import obvanex.tileentity.TileVoidAltar;
import obvanex.tileentity.renders.RenderCharmingTable;
import obvanex.tileentity.renders.RenderDarkCrystal;
import obvanex.tileentity.renders.RenderDynamicWeb;
import obvanex.tileentity.renders.RenderSpike;
import obvanex.tileentity.renders.RenderVoidAltar;
import obvanex.util.handlers.RenderHandler;

/**
 * Client-side proxy: does the rendering, input and screen work that the common proxy leaves out.
 */
public class ClientProxy extends CommonProxy {
    /** Held down to show the spell ring and to cast with a wand. */
    public static final KeyBinding OPEN_SPELL_RING = new KeyBinding("key.som.spell_ring", Keyboard.KEY_R, "key.categories.som");

    /** The obsidian armour models, one shared instance each (see SOMArmor). */
    public static final ModelObsidianArmorLayer1 obsidianModel1 = new ModelObsidianArmorLayer1();
    public static final ModelObsidianArmorLayer2 obsidianModel2 = new ModelObsidianArmorLayer2();

    /** The mod's particle sheet (16x16 cells) and the fire ring's four frames. */
    public static final ResourceLocation particleTexturesLocation = new ResourceLocation("som", "textures/particle/particles.png");
    public static final ResourceLocation fire_ring = new ResourceLocation("som", "textures/particle/fire_ring.png");

    /**
     * The item shows the model named by its registry name, in the variant given by id.
     */
    @Override
    public void registerItemRenderer(Item item, int meta, String id) {
        // The registry name names the model and id names its variant, such as "inventory".
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), id));
    }

    /**
     * Each metadata gets its own model, named by the registry name plus "_" and the metadata,
     * matching the unlocalized names of the subtypes.
     */
    @Override
    public void registerItemWithSubRenderer(Item item, int meta, String id) {
        // For example, item som:gem with meta 2 shows model som:gem_2 in variant id.
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName() + "_" + meta, id));
    }

    @Override
    public void registerTileEntityRenders() {
        // Each tile class gets one special renderer for its animated or dynamic parts.
        ClientRegistry.bindTileEntitySpecialRenderer(TileCharmingTable.class, new RenderCharmingTable());
        ClientRegistry.bindTileEntitySpecialRenderer(TileDarkCrystal.class, new RenderDarkCrystal());
        ClientRegistry.bindTileEntitySpecialRenderer(TileDynamicWeb.class, new RenderDynamicWeb());
        ClientRegistry.bindTileEntitySpecialRenderer(TileSpike.class, new RenderSpike());
        ClientRegistry.bindTileEntitySpecialRenderer(TileVoidAltar.class, new RenderVoidAltar());
    }

    /**
     * Entity render factories must be registered before the render manager is made.
     */
    @Override
    public void preInit() {
        RenderHandler.registerEntityRenders();
    }

    @Override
    public void Init() {
        // Registering the key binding lists it in the controls screen and saves it with the
        // options.
        ClientRegistry.registerKeyBinding(OPEN_SPELL_RING);
        // These handlers are registered as instances, so their non-static event methods receive
        // events.
        MinecraftForge.EVENT_BUS.register(new GuiSpellRing());
        MinecraftForge.EVENT_BUS.register(new ClientEffectEvents());
    }

    /**
     * Opens the book screen for the book the player holds.
     */
    @Override
    public void openStandardBook(EntityPlayer player) {
        // This only opens the screen on the client. The book's contents come from the player
        // passed in.
        Minecraft.func_71410_x().func_147108_a(new GuiStandardBook(player));
    }

    @Override
    public void openPodiumGUI(IInventory playerInventory, TilePodium tb) {
        Minecraft.func_71410_x().func_147108_a(new GuiPodium(playerInventory, tb));
    }

    /**
     * Adds the particle of that type to the client world. Water and snow have no particle class
     * of their own and use the game's splash and snowball particles.
     */
    @Override
    public void spawnParticle(SOMParticleType type, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn) {
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;
        // A type with no case here spawns nothing.
        switch (type) {
            case LEAF:
                mc.field_71452_i.func_78873_a(new ParticleLeaf(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn));
                break;
            case FLOWER:
                mc.field_71452_i.func_78873_a(new ParticlePetal(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn));
                break;
            case BUG:
                mc.field_71452_i.func_78873_a(new ParticleFly(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn));
                break;
            // An ember is a flame that stays where it is lit unless given motion.
            case FLAME:
            case EMBER:
                mc.field_71452_i.func_78873_a(new ParticleFlame(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn));
                break;
            case FIRE_RING:
                // The plain form gives a fire ring zero rotation on every axis.
                mc.field_71452_i.func_78873_a(new ParticleFireRing(world, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn, 0.0F, 0.0F, 0.0F));
                break;
            case WATER:
                // Vanilla particles go through the world, which hands them on to the client's
                // particle manager.
                world.func_175688_a(EnumParticleTypes.WATER_SPLASH, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn);
                break;
            case SNOW:
                world.func_175688_a(EnumParticleTypes.SNOWBALL, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn);
                break;
        }
    }

    /**
     * Like the plain form, but a fire ring takes the rotations. The alpha is not applied: callers
     * pass 0 and the particles keep their own alpha.
     */
    @Override
    public void spawnParticle(SOMParticleType type, double xCoordIn, double yCoordIn, double zCoordIn, double motionXIn, double motionYIn, double motionZIn, float rotationX, float rotationY, float ratationZ, float alpha) {
        // Only a fire ring uses the rotations. Every other type drops both the rotations and the
        // alpha.
        if (type == SOMParticleType.FIRE_RING) {
            Minecraft.func_71410_x().field_71452_i.func_78873_a(new ParticleFireRing(Minecraft.func_71410_x().field_71441_e, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn, rotationX, rotationY, ratationZ));
        } else {
            spawnParticle(type, xCoordIn, yCoordIn, zCoordIn, motionXIn, motionYIn, motionZIn);
        }
    }
}
