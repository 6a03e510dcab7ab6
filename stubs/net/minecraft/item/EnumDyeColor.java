// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.item;

public enum EnumDyeColor implements net.minecraft.util.IStringSerializable {
    WHITE("white", "white"),
    ORANGE("orange", "orange"),
    MAGENTA("magenta", "magenta"),
    LIGHT_BLUE("light_blue", "lightBlue"),
    YELLOW("yellow", "yellow"),
    LIME("lime", "lime"),
    PINK("pink", "pink"),
    GRAY("gray", "gray"),
    SILVER("silver", "silver"),
    CYAN("cyan", "cyan"),
    PURPLE("purple", "purple"),
    BLUE("blue", "blue"),
    BROWN("brown", "brown"),
    GREEN("green", "green"),
    RED("red", "red"),
    BLACK("black", "black");

    private final String name;
    private final String unlocalizedName;

    EnumDyeColor(String name, String unlocalizedName) {
        this.name = name;
        this.unlocalizedName = unlocalizedName;
    }

    // getName (IStringSerializable)
    public String func_176610_l() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.unlocalizedName;
    }
}
