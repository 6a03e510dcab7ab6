// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * Structure templates by name, read once from the resources (assets/NAMESPACE/structures/PATH.nbt on the class
 * path, as the game reads a mod's structures). A name with no resource gives a new empty template, kept too.
 */
public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<String, Template>();

    /** getTemplate */
    public Template func_189942_b(MinecraftServer server, ResourceLocation id) {
        Template template = func_189941_a(server, id);
        if (template == null) {
            template = new Template();
            templates.put(id.func_110623_a(), template);
        }
        return template;
    }

    /** get: the template kept or read, null when there is no resource of that name. */
    public Template func_189941_a(MinecraftServer server, ResourceLocation id) {
        String path = id.func_110623_a();
        Template kept = templates.get(path);
        if (kept != null) {
            return kept;
        }
        // The game first tries PATH.nbt in the world's structures folder; this stub reads only the
        // class path.
        String resource = "/assets/" + id.func_110624_b() + "/structures/" + path + ".nbt";
        InputStream in = TemplateManager.class.getResourceAsStream(resource);
        if (in == null) {
            return null;
        }
        try {
            Template template = new Template();
            template.read(TemplateNbt.read(new GZIPInputStream(in)));
            templates.put(path, template);
            return template;
        } catch (IOException e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing more to read
            }
        }
    }
}
