// Part of the host stand-in (stubs/): a plain replacement for the game, Forge or the recipe viewer.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

/** The world's named rules, each kept as a string. */
public class GameRules {
    private final Map<String, String> rules = new LinkedHashMap<String, String>();

    public GameRules() {
        String[] onByDefault = {"doFireTick", "mobGriefing", "doMobSpawning", "doMobLoot", "doTileDrops", "doEntityDrops",
                "commandBlockOutput", "naturalRegeneration", "doDaylightCycle", "logAdminCommands", "showDeathMessages",
                "sendCommandFeedback", "doWeatherCycle", "doLimitedCrafting", "announceAdvancements"};
        for (String rule : onByDefault) {
            rules.put(rule, "true");
        }
        String[] offByDefault = {"keepInventory", "reducedDebugInfo", "spectatorsGenerateChunks", "disableElytraMovementCheck"};
        for (String rule : offByDefault) {
            rules.put(rule, "false");
        }
        rules.put("randomTickSpeed", "3");
        rules.put("spawnRadius", "10");
        rules.put("maxEntityCramming", "24");
    }

    /** setOrCreateGameRule */
    public void func_82764_b(String name, String value) {
        rules.put(name, value);
    }

    /** getString */
    public String func_82767_a(String name) {
        String v = rules.get(name);
        return v == null ? "" : v;
    }

    /** getInt */
    public int func_180263_c(String name) {
        try {
            return Integer.parseInt(func_82767_a(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** getBoolean */
    public boolean func_82766_b(String name) {
        // Only the exact lower-case "true" counts here, while the game reads the value with
        // Boolean.parseBoolean, so "TRUE" is on there but off in this stub.
        return "true".equals(rules.get(name));
    }
}
