// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Plays FML for one mod, in one process: bootstraps the game's own content, constructs the
 * @Mod class, injects @Mod.Instance and @SidedProxy fields, registers the mod's
 * @Mod.EventBusSubscriber classes, runs pre-initialization, the registry events, object holders,
 * initialization and post-initialization, then starts the single-player server with one client
 * player, fires server starting, and hands @JEIPlugin classes the viewer's registry.
 */
public final class StandInLoader {
    /**
     * What the game sets up before any mod: its content (registered as "minecraft:") and Forge's
     * own capabilities (the item handler registers itself when initialized).
     */
    private static final String[] BOOTSTRAP = {
        "net.minecraft.init.Blocks",
        "net.minecraft.init.Items",
        "net.minecraft.init.MobEffects",
        "net.minecraft.init.PotionTypes",
        "net.minecraft.init.Biomes",
        "net.minecraft.init.SoundEvents",
        "net.minecraftforge.items.CapabilityItemHandler",
    };

    /** The packages of the host stand-in itself; their classes are not the mod's. */
    private static final String[] HOST_PACKAGES = {"net.minecraft.", "net.minecraftforge.", "mezz.jei."};

    private static volatile String activeModId;
    private static StandInLoader current;
    private static RuntimeException failure;

    private final Class<?> modClass;
    private final Side side;
    private final String modId;
    private final Object modInstance;
    private final List<Class<?>> modClasses;
    private MinecraftServer server;
    private EntityPlayerSP player;
    private mezz.jei.api.StandInRegistry jeiRegistry;

    private StandInLoader(Class<?> modClass, Side side, String modId, Object modInstance, List<Class<?>> modClasses) {
        this.modClass = modClass;
        this.side = side;
        this.modId = modId;
        this.modInstance = modInstance;
        this.modClasses = modClasses;
    }

    /** The id of the mod being loaded (registry names without a domain get it), or null. */
    public static String activeModId() {
        return activeModId;
    }

    /** The loader of the loaded mod, or null before load. */
    public static synchronized StandInLoader current() {
        return current;
    }

    /** Whether obj is the instance of the loaded (or loading) mod. */
    public static synchronized boolean isModInstance(Object obj) {
        return current != null && obj != null && obj == current.modInstance;
    }

    /**
     * Loads the mod once per process (a second call for the same class and side returns the same
     * loader).
     */
    public static synchronized StandInLoader load(Class<?> modClass, Side side) {
        // FML loads every mod it finds in one pass, but this loader takes one mod per process:
        // after a failed load every call throws, and a second call with another class or side
        // throws too.
        if (failure != null) {
            throw new IllegalStateException("The mod failed to load earlier in this process", failure);
        }
        if (current != null) {
            if (current.modClass == modClass && current.side == side) {
                return current;
            }
            throw new IllegalStateException("A mod is already loaded: " + current.modClass.getName() + " on side " + current.side);
        }
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " is not annotated @Mod");
        }
        FMLCommonHandler.instance().setSide(side);

        // the game's own content comes first, under "minecraft:"
        activeModId = null;
        for (String name : BOOTSTRAP) {
            try {
                Class.forName(name, true, StandInLoader.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // that part of the game is not in the stand-in
            }
        }
        String modId = mod.modid();
        activeModId = modId;
        List<Class<?>> classes = scanModClasses(modClass);

        Object instance;
        try {
            java.lang.reflect.Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow("constructing " + modClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not construct the mod class " + modClass.getName(), e);
        }
        StandInLoader loader = new StandInLoader(modClass, side, modId, instance, classes);
        current = loader;
        try {
            loader.run();
        } catch (RuntimeException e) {
            failure = e;
            current = null;
            throw e;
        } catch (Error e) {
            failure = new RuntimeException(e);
            current = null;
            throw e;
        } finally {
            activeModId = null;
        }
        return loader;
    }

    private void run() {
        for (Class<?> cls : modClasses) {
            injectInstances(cls);
        }
        for (Class<?> cls : modClasses) {
            injectProxies(cls);
        }
        for (Class<?> cls : modClasses) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null) {
                continue;
            }
            if (!subscriber.modid().isEmpty() && !subscriber.modid().equals(modId)) {
                continue;
            }
            if (Arrays.asList(subscriber.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(cls);
            }
        }
        for (Class<?> cls : modClasses) {
            CapabilityManager.INSTANCE.scanForInjects(cls);
        }

        fire(new FMLPreInitializationEvent());

        // Forge also fires Register events for its other registries, such as enchantments and
        // recipes, but this loader fires only these seven, in this fixed order.
        fireRegistry(ForgeRegistries.BLOCKS);
        fireRegistry(ForgeRegistries.ITEMS);
        fireRegistry(ForgeRegistries.POTIONS);
        fireRegistry(ForgeRegistries.BIOMES);
        fireRegistry(ForgeRegistries.SOUND_EVENTS);
        fireRegistry(ForgeRegistries.ENTITIES);
        fireRegistry(ForgeRegistries.POTION_TYPES);
        for (Class<?> cls : modClasses) {
            applyObjectHolders(cls);
        }
        if (side == Side.CLIENT) {
            // the client's model loader asks for the models once the registries are filled
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
        }

        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());

        // the integrated server and its one client player
        server = new MinecraftServer();
        // The real game starts its integrated server only when a world is opened. Here it starts
        // right after post-initialization, and one client player named "Player" is added to the
        // overworld and becomes the client's player, with the overworld's client view as the
        // client's world.
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
        WorldServer overworld = server.func_71218_a(0);
        player = new EntityPlayerSP(overworld, "Player");
        overworld.func_72838_d(player);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = overworld.clientView();
        mc.field_71439_g = player;

        fire(new FMLServerStartingEvent(server));

        handJeiPlugins();
    }

    // ---- scanning -------------------------------------------------------------------------

    /** Every class in the classpath folder or jar holding modClass, except the stand-in's own. */
    private static List<Class<?>> scanModClasses(Class<?> modClass) {
        List<String> names = new ArrayList<String>();
        CodeSource source = modClass.getProtectionDomain().getCodeSource();
        if (source == null || source.getLocation() == null) {
            throw new IllegalStateException("Cannot find where " + modClass.getName() + " was loaded from");
        }
        URL location = source.getLocation();
        File file;
        try {
            file = new File(location.toURI());
        } catch (URISyntaxException e) {
            file = new File(location.getPath());
        }
        if (file.isDirectory()) {
            collectFromDirectory(file, "", names);
        } else {
            try {
                JarFile jar = new JarFile(file);
                try {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.endsWith(".class")) {
                            names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
                        }
                    }
                } finally {
                    jar.close();
                }
            } catch (IOException e) {
                throw new RuntimeException("Cannot read the mod file " + file, e);
            }
        }
        Collections.sort(names);
        List<Class<?>> classes = new ArrayList<Class<?>>();
        ClassLoader loader = modClass.getClassLoader();
        for (String name : names) {
            if (isHostClass(name) || name.endsWith("module-info") || name.endsWith("package-info")) {
                continue;
            }
            try {
                // FML reads mod annotations from the class files without loading the classes. This
                // scan loads every class in the mod's folder or jar, without running its
                // initializer, and leaves out any class whose fields or methods cannot be read.
                Class<?> cls = Class.forName(name, false, loader);
                // touch the members the loader reads, so a class that cannot link is skipped here
                cls.getDeclaredFields();
                cls.getDeclaredMethods();
                classes.add(cls);
            } catch (Throwable t) {
                System.out.println("[StandInLoader] skipped class " + name + ": " + t);
            }
        }
        return classes;
    }

    private static void collectFromDirectory(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collectFromDirectory(f, prefix + f.getName() + ".", names);
            } else if (f.getName().endsWith(".class")) {
                names.add(prefix + f.getName().substring(0, f.getName().length() - ".class".length()));
            }
        }
    }

    private static boolean isHostClass(String name) {
        for (String p : HOST_PACKAGES) {
            if (name.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    // ---- injection ------------------------------------------------------------------------

    private void injectInstances(Class<?> cls) {
        for (Field field : cls.getDeclaredFields()) {
            Mod.Instance ann = field.getAnnotation(Mod.Instance.class);
            if (ann == null || !Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (!ann.value().isEmpty() && !ann.value().equals(modId)) {
                continue;
            }
            setStatic(field, modInstance);
        }
    }

    private void injectProxies(Class<?> cls) {
        for (Field field : cls.getDeclaredFields()) {
            SidedProxy ann = field.getAnnotation(SidedProxy.class);
            if (ann == null) {
                continue;
            }
            if (!ann.modId().isEmpty() && !ann.modId().equals(modId)) {
                continue;
            }
            String target = side == Side.CLIENT ? ann.clientSide() : ann.serverSide();
            Object proxy;
            try {
                Class<?> proxyClass = Class.forName(target, true, modClass.getClassLoader());
                java.lang.reflect.Constructor<?> constructor = proxyClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                proxy = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw rethrow("creating the proxy " + target, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("An error occurred trying to load a proxy into " + cls.getName() + "." + field.getName() + ": " + target, e);
            }
            if (!field.getType().isInstance(proxy)) {
                throw new RuntimeException("Proxy " + target + " is not a " + field.getType().getName() + " (field " + cls.getName() + "." + field.getName() + ")");
            }
            if (Modifier.isStatic(field.getModifiers())) {
                setStatic(field, proxy);
            } else if (cls == modClass) {
                try {
                    field.setAccessible(true);
                    field.set(modInstance, proxy);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /** Fills @GameRegistry.ObjectHolder fields with the registry entries of their names. */
    private void applyObjectHolders(Class<?> cls) {
        GameRegistry.ObjectHolder classHolder = cls.getAnnotation(GameRegistry.ObjectHolder.class);
        for (Field field : cls.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (!Modifier.isStatic(mods) || !Modifier.isPublic(mods) || !Modifier.isFinal(mods)) {
                continue;
            }
            GameRegistry.ObjectHolder fieldHolder = field.getAnnotation(GameRegistry.ObjectHolder.class);
            String name;
            if (fieldHolder != null) {
                name = fieldHolder.value().indexOf(':') >= 0 || classHolder == null ? fieldHolder.value() : classHolder.value() + ":" + fieldHolder.value();
            } else if (classHolder != null) {
                name = classHolder.value() + ":" + field.getName();
            } else {
                continue;
            }
            IForgeRegistry<?> registry = registryFor(field.getType());
            if (registry == null) {
                continue;
            }
            Object value = registry.getValue(new ResourceLocation(name));
            if (value == null) {
                // unknown name: the field keeps its value, as FML does (it only logs)
                System.out.println("[StandInLoader] object holder " + name + " for " + cls.getName() + "." + field.getName() + " not found");
                continue;
            }
            setStatic(field, value);
        }
    }

    private static IForgeRegistry<?> registryFor(Class<?> type) {
        IForgeRegistry<?>[] all = {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS, ForgeRegistries.BIOMES,
            ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, ForgeRegistries.POTION_TYPES};
        for (IForgeRegistry<?> registry : all) {
            if (registry.getRegistrySuperType().isAssignableFrom(type)) {
                return registry;
            }
        }
        return null;
    }

    /** Writes a static field, final or not (FML rewrites final ones too). */
    private static void setStatic(Field field, Object value) {
        try {
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                field.set(null, value);
                return;
            }
            // the class's own initializer runs first, so it cannot overwrite the value afterwards
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (Exception e) {
            throw new RuntimeException("Could not set " + field.getDeclaringClass().getName() + "." + field.getName(), e);
        }
    }

    // ---- lifecycle ------------------------------------------------------------------------

    /** Calls the mod class's @Mod.EventHandler methods that take this event's type. */
    private void fire(FMLEvent event) {
        for (Method method : modClass.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class)) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !params[0].isInstance(event)) {
                continue;
            }
            try {
                method.setAccessible(true);
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : modInstance, event);
            } catch (InvocationTargetException e) {
                throw rethrow(event.getClass().getSimpleName() + " of mod " + modId, e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private <T extends IForgeRegistryEntry<T>> void fireRegistry(IForgeRegistry<T> registry) {
        ResourceLocation name = ((net.minecraftforge.registries.ForgeRegistry<T>) registry).getRegistryName();
        try {
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(name, registry));
        } catch (RuntimeException e) {
            throw rethrow("the registry event for " + name, e);
        } catch (Error e) {
            throw rethrow("the registry event for " + name, e);
        }
    }

    /** Hands the mod's @JEIPlugin classes to the viewer, which runs them on its registry. */
    private void handJeiPlugins() {
        List<mezz.jei.api.IModPlugin> plugins = new ArrayList<mezz.jei.api.IModPlugin>();
        for (Class<?> cls : modClasses) {
            if (!cls.isAnnotationPresent(mezz.jei.api.JEIPlugin.class) || !mezz.jei.api.IModPlugin.class.isAssignableFrom(cls)) {
                continue;
            }
            try {
                java.lang.reflect.Constructor<?> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                plugins.add((mezz.jei.api.IModPlugin) constructor.newInstance());
            } catch (InvocationTargetException e) {
                throw rethrow("creating the viewer plugin " + cls.getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not create the viewer plugin " + cls.getName(), e);
            }
        }
        // JEI finds @JEIPlugin classes through FML's annotation data and runs them on its own
        // registries. Here only this mod's plugins are built, and they are handed to the stub
        // registry.
        jeiRegistry = mezz.jei.api.StandInRegistry.runPlugins(plugins);
    }

    private static RuntimeException rethrow(String during, Throwable cause) {
        return new RuntimeException("Error during " + during + ": " + cause, cause);
    }

    // ---- what tests and checks read -------------------------------------------------------

    public MinecraftServer server() {
        return server;
    }

    public EntityPlayerSP player() {
        return player;
    }

    public World clientWorld() {
        return Minecraft.func_71410_x().field_71441_e;
    }

    public WorldServer serverWorld() {
        return server.func_71218_a(0);
    }

    public WorldServer serverWorld(int dimension) {
        return server.func_71218_a(dimension);
    }

    public Object modInstance() {
        return modInstance;
    }

    public String modId() {
        return modId;
    }

    public Side side() {
        return side;
    }

    /** The viewer registry the @JEIPlugin classes were run on. */
    public mezz.jei.api.StandInRegistry jeiRegistry() {
        return jeiRegistry;
    }

    /** The mod's classes the loader scanned. */
    public List<Class<?>> modClasses() {
        return Collections.unmodifiableList(modClasses);
    }
}
