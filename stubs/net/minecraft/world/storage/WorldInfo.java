// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;

/** A world's seed, time, weather and difficulty. */
public class WorldInfo {
    private final long seed;
    private long worldTime;
    private long totalTime;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private int cleanWeatherTime;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private final GameRules gameRules = new GameRules();

    public WorldInfo(long seed) {
        this.seed = seed;
    }

    /** getSeed */
    public long func_76063_b() {
        return seed;
    }

    /** getWorldTotalTime */
    public long func_82573_f() {
        return totalTime;
    }

    /** setWorldTotalTime */
    public void func_82572_b(long time) {
        this.totalTime = time;
    }

    /** getWorldTime */
    public long func_76073_f() {
        return worldTime;
    }

    /** setWorldTime */
    public void func_76068_b(long time) {
        this.worldTime = time;
    }

    /** isRaining */
    public boolean func_76059_o() {
        return raining;
    }

    /** setRaining */
    public void func_76084_b(boolean isRaining) {
        this.raining = isRaining;
    }

    /** getRainTime */
    public int func_76083_p() {
        return rainTime;
    }

    /** setRainTime */
    public void func_76080_g(int time) {
        this.rainTime = time;
    }

    /** isThundering */
    public boolean func_76061_m() {
        return thundering;
    }

    /** setThundering */
    public void func_76069_a(boolean isThundering) {
        this.thundering = isThundering;
    }

    /** getThunderTime */
    public int func_76071_n() {
        return thunderTime;
    }

    /** setThunderTime */
    public void func_76090_f(int time) {
        this.thunderTime = time;
    }

    /** getCleanWeatherTime */
    public int func_176133_A() {
        return cleanWeatherTime;
    }

    /** setCleanWeatherTime */
    public void func_176142_i(int time) {
        this.cleanWeatherTime = time;
    }

    /** getDifficulty */
    public EnumDifficulty func_176130_y() {
        return difficulty;
    }

    /** getGameRulesInstance */
    public GameRules func_82574_x() {
        return gameRules;
    }

    /** setDifficulty */
    public void func_176144_a(EnumDifficulty newDifficulty) {
        this.difficulty = newDifficulty;
    }
}
