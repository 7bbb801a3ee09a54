/*
 * Gives other code the one shared ModConfig, which is loaded on first use.
 */
package monkey.lumpy.horse.stats.vanilla;

import monkey.lumpy.horse.stats.vanilla.config.ModConfig;

public final class HorseStatsVanilla {
    private HorseStatsVanilla() {
    }

    public static ModConfig config() {
        return ModConfig.get();
    }
}
