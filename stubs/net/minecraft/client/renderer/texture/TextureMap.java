// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** A texture atlas: its sprites by name; a name it does not hold gives the missing-texture sprite. */
public class TextureMap {
    /** The block and item atlas. */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private final String basePath;
    private final Map<String, TextureAtlasSprite> sprites = new HashMap<String, TextureAtlasSprite>();
    private final TextureAtlasSprite missingImage = new TextureAtlasSprite("missingno");

    public TextureMap(String basePathIn) {
        this.basePath = basePathIn;
    }

    /** The sprite of that name, or the missing-texture sprite. */
    public TextureAtlasSprite func_110572_b(String iconName) {
        // Never filled here, so every name gives the missing sprite.
        TextureAtlasSprite sprite = this.sprites.get(iconName);
        return sprite == null ? this.missingImage : sprite;
    }
}
