// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String resourceDomain;
    protected final String resourcePath;

    /** "domain:path", or just "path" for the "minecraft" domain. */
    public ResourceLocation(String resourceName) {
        this(splitDomain(resourceName), splitPath(resourceName));
    }

    public ResourceLocation(String resourceDomain, String resourcePath) {
        String domain = resourceDomain == null || resourceDomain.isEmpty() ? "minecraft" : resourceDomain;
        this.resourceDomain = domain.toLowerCase(Locale.ROOT);
        this.resourcePath = resourcePath.toLowerCase(Locale.ROOT);
    }

    private static String splitDomain(String name) {
        int i = name.indexOf(':');
        // A one-character domain is kept here; the game drops any domain shorter than two
        // characters and uses "minecraft".
        return i >= 0 ? name.substring(0, i) : "minecraft";
    }

    private static String splitPath(String name) {
        int i = name.indexOf(':');
        return i >= 0 ? name.substring(i + 1) : name;
    }

    /** getResourcePath() */
    public String func_110623_a() {
        return resourcePath;
    }

    /** getResourceDomain() */
    public String func_110624_b() {
        return resourceDomain;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceLocation)) {
            return false;
        }
        ResourceLocation r = (ResourceLocation) o;
        return resourceDomain.equals(r.resourceDomain) && resourcePath.equals(r.resourcePath);
    }

    @Override
    public int hashCode() {
        return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = resourceDomain.compareTo(o.resourceDomain);
        return c != 0 ? c : resourcePath.compareTo(o.resourcePath);
    }
}
