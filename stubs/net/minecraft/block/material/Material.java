// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.block.material;

/** What a block is made of: solidity, liquidity, whether it can be replaced or burned. */
public class Material {
    /** AIR */
    public static final Material field_151579_a = new Material("air").notSolid().replaceable();
    /** GRASS */
    public static final Material field_151577_b = new Material("grass");
    /** GROUND */
    public static final Material field_151578_c = new Material("ground");
    /** WOOD */
    public static final Material field_151575_d = new Material("wood").flammable();
    /** ROCK */
    public static final Material field_151576_e = new Material("rock").toolRequired();
    /** IRON */
    public static final Material field_151573_f = new Material("iron").toolRequired();
    /** ANVIL */
    public static final Material field_151574_g = new Material("anvil").toolRequired();
    /** WATER */
    public static final Material field_151586_h = new Material("water").liquid().replaceable();
    /** LAVA */
    public static final Material field_151587_i = new Material("lava").liquid().replaceable();
    /** LEAVES */
    public static final Material field_151584_j = new Material("leaves").flammable().translucent();
    /** PLANTS */
    public static final Material field_151585_k = new Material("plants").notSolid();
    /** VINE */
    public static final Material field_151582_l = new Material("vine").notSolid().flammable().replaceable();
    /** CLOTH */
    public static final Material field_151580_n = new Material("cloth").flammable();
    /** FIRE */
    public static final Material field_151581_o = new Material("fire").notSolid().replaceable();
    /** SAND */
    public static final Material field_151595_p = new Material("sand");
    /** CIRCUITS */
    public static final Material field_151594_q = new Material("circuits").notSolid();
    /** CARPET */
    public static final Material field_151593_r = new Material("carpet").notSolid().flammable();
    /** GLASS */
    public static final Material field_151592_s = new Material("glass").translucent();
    /** ICE */
    public static final Material field_151588_w = new Material("ice").translucent();
    /** SNOW (the layer) */
    public static final Material field_151597_y = new Material("snow").notSolid().replaceable().translucent().toolRequired();
    /** CRAFTED_SNOW (the block) */
    public static final Material field_151596_z = new Material("crafted_snow").toolRequired();
    /** CACTUS */
    public static final Material field_151570_A = new Material("cactus").translucent();
    /** CLAY */
    public static final Material field_151571_B = new Material("clay");
    /** GOURD */
    public static final Material field_151572_C = new Material("gourd");
    /** STRUCTURE_VOID */
    public static final Material field_189963_J = new Material("structure_void").notSolid().replaceable();
    /** WEB */
    public static final Material field_151569_G = new Material("web").toolRequired();

    private final String name;
    private boolean solid = true;
    private boolean liquid;
    private boolean replaceable;
    private boolean canBurn;
    private boolean translucent;
    private boolean requiresNoTool = true;

    private Material(String name) {
        this.name = name;
    }

    private Material notSolid() {
        this.solid = false;
        return this;
    }

    private Material liquid() {
        this.solid = false;
        this.liquid = true;
        return this;
    }

    private Material replaceable() {
        this.replaceable = true;
        return this;
    }

    private Material flammable() {
        this.canBurn = true;
        return this;
    }

    private Material translucent() {
        this.translucent = true;
        return this;
    }

    private Material toolRequired() {
        this.requiresNoTool = false;
        return this;
    }

    /** isLiquid() */
    public boolean func_76224_d() {
        return liquid;
    }

    /** isSolid() */
    public boolean func_76220_a() {
        return solid;
    }

    /** blocksMovement() */
    public boolean func_76230_c() {
        // Here blocksMovement always mirrors isSolid, but the game's web is solid yet does not
        // block movement, so for field_151569_G this stub returns true where the game returns
        // false.
        return solid;
    }

    /** getCanBurn() */
    public boolean func_76217_h() {
        return canBurn;
    }

    /** isReplaceable() */
    public boolean func_76222_j() {
        return replaceable;
    }

    /** isOpaque(): solid and not see-through. */
    public boolean func_76218_k() {
        // Opacity rests on solidity here, while the game uses blocksMovement, so web is reported
        // opaque by this stub and not opaque by the game.
        return !translucent && solid;
    }

    /** isToolNotRequired() */
    public boolean func_76229_l() {
        return requiresNoTool;
    }

    @Override
    public String toString() {
        return "Material{" + name + "}";
    }
}
