/*
 * Turns a mount's attributes into display lines and per-stat tooltips. of() reads speed, jump and
 * health, plus strength for llamas, converting raw values through Converter. add() rounds each
 * value to one decimal, picks a colour from the configured good and bad thresholds, and builds
 * tooltip lines, including a possible-range line for mount types whose stat is treated as random.
 * Camels yield no result; otherwise results are held in the instance and read through getLines and
 * getTooltip.
 */
package monkey.lumpy.horse.stats.vanilla.gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import monkey.lumpy.horse.stats.vanilla.HorseStatsVanilla;
import monkey.lumpy.horse.stats.vanilla.config.ModConfig;
import monkey.lumpy.horse.stats.vanilla.util.Converter;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.AbstractChestedHorse;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.equine.Horse;
import net.minecraft.world.entity.animal.equine.Llama;
import net.minecraft.world.entity.animal.equine.SkeletonHorse;

import org.jspecify.annotations.Nullable;

public final class StatLines {
    /**
     * Raw attribute bounds used only to build the range text, after the same conversion as the
     * live value.
     */
    private static final double MIN_SPEED = 0.1125;
    private static final double MAX_SPEED = 0.3375;
    private static final double MIN_JUMP = 0.4;
    private static final double MAX_JUMP = 1.0;
    private static final double MIN_HEALTH = 15.0;
    private static final double MAX_HEALTH = 30.0;
    /**
     * Slot bounds matching 3 × strength for strength 1 to 5.
     */
    private static final double MIN_LLAMA_SLOTS = 3.0;
    private static final double MAX_LLAMA_SLOTS = 15.0;

    public enum Stat {
        SPEED("➟", "speed"),
        JUMP("⇮", "jump"),
        HEALTH("♥", "health"),
        STRENGTH("▦", "strength");

        private final String symbol;
        private final String key;

        Stat(final String symbol, final String key) {
            this.symbol = symbol;
            this.key = "horsestatsvanilla.stat." + key;
        }

        public String symbol() {
            return this.symbol;
        }
    }

    /**
     * value and range are preformatted text; range is null when no range applies to that mount
     * type.
     */
    public record Line(Stat stat, String value, int color, String range) {}

    private final ModConfig config = HorseStatsVanilla.config();
    private final List<Line> lines = new ArrayList<>();
    private final Map<Stat, List<Component>> tooltips = new EnumMap<>(Stat.class);

    private StatLines() {
    }

    public static @Nullable StatLines of(final AbstractHorse mount) {
        // Callers must handle null, since camels get no stat lines.
        if (mount instanceof Camel) {
            return null;
        }

        // These flags decide which stats get a range line: speed only for Horse, jump for Horse
        // and SkeletonHorse, health for Horse and chested horses.
        final boolean randomSpeed = mount instanceof Horse;
        final boolean randomJump = mount instanceof Horse || mount instanceof SkeletonHorse;
        final boolean randomHealth = mount instanceof Horse || mount instanceof AbstractChestedHorse;
        final StatLines stats = new StatLines();
        final ModConfig config = stats.config;

        stats.add(
                Stat.SPEED,
                Converter.genericSpeedToBlocPerSec(mount.getAttributeValue(Attributes.MOVEMENT_SPEED)),
                config.getGoodHorseSpeedValue(),
                config.getBadHorseSpeedValue(),
                randomSpeed
                        ? range(Converter.genericSpeedToBlocPerSec(MIN_SPEED), Converter.genericSpeedToBlocPerSec(MAX_SPEED))
                        : null
        );
        stats.add(
                Stat.JUMP,
                Converter.jumpStrengthToJumpHeight(mount.getAttributeValue(Attributes.JUMP_STRENGTH)),
                config.getGoodHorseJumpValue(),
                config.getBadHorseJumpValue(),
                randomJump ? range(Converter.jumpStrengthToJumpHeight(MIN_JUMP), Converter.jumpStrengthToJumpHeight(MAX_JUMP)) : null
        );
        stats.add(
                Stat.HEALTH,
                mount.getMaxHealth(),
                config.getGoodHorseHeartsValue(),
                config.getBadHorseHeartsValue(),
                randomHealth ? range(MIN_HEALTH, MAX_HEALTH) : null
        );
        if (mount instanceof Llama llama) {
            // Strength is shown as inventory slots, three per point, e.g. strength 4 gives 12.
            stats.add(
                    Stat.STRENGTH,
                    3 * llama.getStrength(),
                    config.getGoodStrengthValue(),
                    config.getBadStrengthValue(),
                    range(MIN_LLAMA_SLOTS, MAX_LLAMA_SLOTS)
            );
        }
        return stats;
    }

    public List<Line> getLines() {
        return this.lines;
    }

    public List<Component> getTooltip(final Stat stat) {
        return this.tooltips.getOrDefault(stat, List.of());
    }

    private void add(final Stat stat, final double value, final double good, final double bad, final @Nullable String range) {
        // Rounding happens before both formatting and rating, so the colour matches the number
        // shown, e.g. 9.96 becomes 10.0 and is compared as 10.0.
        final double shown = Math.round(value * 10.0) / 10.0;
        this.lines.add(new Line(stat, format(shown), this.rate(shown, good, bad), range));

        final List<Component> tooltip = new ArrayList<>();
        // Health also passes half its value to the translation, e.g. 23 and 11.5.
        tooltip.add(stat == Stat.HEALTH
                ? Component.translatable(stat.key, format(shown), format(shown / 2.0))
                : Component.translatable(stat.key, format(shown)));
        if (range != null) {
            tooltip.add(Component.translatable("horsestatsvanilla.stat.range", range).withStyle(ChatFormatting.GRAY));
        }
        // The threshold line appears only when colours are on, matching when rate uses the
        // thresholds.
        if (this.config.useColors()) {
            tooltip.add(Component.translatable("horsestatsvanilla.stat.limits", format(good), format(bad))
                    .withStyle(ChatFormatting.GRAY));
        }
        this.tooltips.put(stat, tooltip);
    }

    /**
     * Strictly above good gives the good colour, strictly below bad gives the bad colour, and
     * equal values or colours turned off give the neutral colour; good is checked first.
     */
    private int rate(final double value, final double good, final double bad) {
        if (this.config.useColors()) {
            if (value > good) {
                return this.config.getGoodColor();
            }
            if (value < bad) {
                return this.config.getBadColor();
            }
        }
        return this.config.getNeutralColor();
    }

    private static String range(final double min, final double max) {
        return format(min) + "-" + format(max);
    }

    private static String format(final double value) {
        // Prints at most one decimal with no trailing zero (14.0 gives "14") using the default
        // locale's separator.
        return new DecimalFormat("#.#").format(value);
    }
}
