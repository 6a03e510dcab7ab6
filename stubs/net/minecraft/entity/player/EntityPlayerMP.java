// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.entity.player;

import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * The server's player. Stand-in constructor (WorldServer, name). Clicks run on the server world's
 * client view, then on the server world. The single-player owner has operator permission (4).
 */
public class EntityPlayerMP extends EntityPlayer {
    private WorldServer serverWorld;
    private GameType gameType = GameType.SURVIVAL;
    /** Host: the player's command permission level (single-player owner with cheats: 4). */
    public int permissionLevel = 4;

    public EntityPlayerMP(WorldServer world, String name) {
        super(world, name);
        this.serverWorld = world;
        if (world != null) {
            // spawns on top of the world's highest block at the origin column, as at a spawn point
            net.minecraft.util.math.BlockPos top = world.func_175645_m(net.minecraft.util.math.BlockPos.field_177992_a);
            this.func_70012_b(0.5D, (double) top.func_177956_o(), 0.5D, 0.0F, 0.0F);
        }
    }

    /** getServerWorld. */
    public WorldServer func_71121_q() {
        return this.serverWorld;
    }

    /** Host: moves the player's server world (and its current world) to another dimension's. */
    public void setServerWorld(WorldServer world) {
        this.serverWorld = world;
        this.field_70170_p = world;
        this.field_71093_bK = world.field_73011_w.getDimension();
    }

    /** changeDimension: the player leaves its world and joins the other dimension's world at the same place. */
    @Override
    public net.minecraft.entity.Entity func_184204_a(int dimensionIn) {
        if (this.serverWorld == null || this.field_70128_L) {
            return null;
        }
        // The game places the player through its teleporter when changing dimension. This stub
        // moves the player straight into the other world at the same coordinates.
        WorldServer target = this.serverWorld.func_73046_m().func_71218_a(dimensionIn);
        this.serverWorld.func_72973_f(this);
        this.setServerWorld(target);
        target.func_72838_d(this);
        return this;
    }

    @Override
    protected World[] clickWorlds() {
        if (this.serverWorld == null) {
            return new World[] {this.field_70170_p};
        }
        return new World[] {this.serverWorld.clientView(), this.serverWorld};
    }

    public GameType getGameType() {
        return this.gameType;
    }

    /** setGameType: creative flies, builds and takes no damage; spectators fly only. */
    @Override
    public void func_71033_a(GameType type) {
        this.gameType = type;
        this.field_71075_bZ.field_75101_c = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        this.field_71075_bZ.field_75102_a = type == GameType.CREATIVE || type == GameType.SPECTATOR;
        this.field_71075_bZ.field_75098_d = type == GameType.CREATIVE;
        this.field_71075_bZ.field_75099_e = type != GameType.ADVENTURE && type != GameType.SPECTATOR;
        // Unlike the game, this stub does not start spectators flying.
        if (!this.field_71075_bZ.field_75101_c) {
            this.field_71075_bZ.field_75100_b = false;
        }
    }

    @Override
    public boolean func_175149_v() {
        return this.gameType == GameType.SPECTATOR;
    }

    @Override
    public boolean func_184812_l_() {
        return this.gameType == GameType.CREATIVE;
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        if ("tell".equals(commandName) || "help".equals(commandName) || "me".equals(commandName) || "trigger".equals(commandName)) {
            return true;
        }
        return this.permissionLevel >= permLevel;
    }
}
