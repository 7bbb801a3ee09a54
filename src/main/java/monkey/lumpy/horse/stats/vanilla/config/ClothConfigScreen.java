/*
 * Builds a Cloth Config screen that edits the shared ModConfig instance in place. Each entry
 * starts from the current field value, takes its reset value from a freshly constructed ModConfig,
 * and writes back through a lambda setter when the user saves. The builder's saving runnable then
 * calls config.save. Three helpers produce boolean toggles, RGB-only color fields and float
 * fields, all keyed under one translation prefix. Display options go in a general category, and
 * per-stat good and bad thresholds go in a coloring category.
 */
package monkey.lumpy.horse.stats.vanilla.config;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;
import me.shedaniel.clothconfig2.impl.builders.BooleanToggleBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public final class ClothConfigScreen {

    /**
     * Every title, option and tooltip key is built from this prefix; for example, option showValue
     * gives text.autoconfig.horsestatsvanilla.option.showValue.
     */
    private static final String PREFIX = "text.autoconfig.horsestatsvanilla.";

    private ClothConfigScreen() {
    }

    /**
     * Builds a new screen on each call; parent is the screen handed to Cloth Config as the one to
     * return to.
     */
    public static Screen create(Screen parent) {
        ModConfig config = ModConfig.get();
        // A new instance supplies the reset-to-default values, so defaults are whatever a freshly
        // constructed ModConfig holds, not the live settings.
        ModConfig defaults = new ModConfig();

        // Edits reach config only through each entry's save consumer, and config::save is the hook
        // that persists the shared instance.
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(Component.translatable(PREFIX + "title"))
                .setSavingRunnable(config::save);

        ConfigEntryBuilder entries = builder.entryBuilder();

        ConfigCategory general = builder.getOrCreateCategory(Component.translatable(PREFIX + "category.default"));
        // The fifth argument enables the tooltip; showValue and valueUp are built without one.
        general.addEntry(toggle(entries, "showValue", config.showValue, defaults.showValue, false, v -> config.showValue = v));
        general.addEntry(toggle(entries, "showMaxMin", config.showMaxMin, defaults.showMaxMin, true, v -> config.showMaxMin = v));
        general.addEntry(toggle(entries, "enableTooltip", config.enableTooltip, defaults.enableTooltip, true, v -> config.enableTooltip = v));
        general.addEntry(toggle(entries, "valueUp", config.valueUp, defaults.valueUp, false, v -> config.valueUp = v));
        general.addEntry(toggle(entries, "useColors", config.useColors, defaults.useColors, true, v -> config.useColors = v));
        general.addEntry(color(entries, "goodColor", config.goodColor, defaults.goodColor, v -> config.goodColor = v));
        general.addEntry(color(entries, "neutralColor", config.neutralColor, defaults.neutralColor, v -> config.neutralColor = v));
        general.addEntry(color(entries, "badColor", config.badColor, defaults.badColor, v -> config.badColor = v));

        ConfigCategory coloring = builder.getOrCreateCategory(Component.translatable(PREFIX + "category.coloring"));
        // Each stat has a good and a bad threshold, edited as two independent float fields that
        // each carry a tooltip.
        coloring.addEntry(limit(entries, "goodHorseJumpValue", config.goodHorseJumpValue, defaults.goodHorseJumpValue, v -> config.goodHorseJumpValue = v));
        coloring.addEntry(limit(entries, "badHorseJumpValue", config.badHorseJumpValue, defaults.badHorseJumpValue, v -> config.badHorseJumpValue = v));
        coloring.addEntry(limit(entries, "goodHorseSpeedValue", config.goodHorseSpeedValue, defaults.goodHorseSpeedValue, v -> config.goodHorseSpeedValue = v));
        coloring.addEntry(limit(entries, "badHorseSpeedValue", config.badHorseSpeedValue, defaults.badHorseSpeedValue, v -> config.badHorseSpeedValue = v));
        coloring.addEntry(limit(entries, "goodHorseHeartsValue", config.goodHorseHeartsValue, defaults.goodHorseHeartsValue, v -> config.goodHorseHeartsValue = v));
        coloring.addEntry(limit(entries, "badHorseHeartsValue", config.badHorseHeartsValue, defaults.badHorseHeartsValue, v -> config.badHorseHeartsValue = v));
        coloring.addEntry(limit(entries, "goodStrengthValue", config.goodStrengthValue, defaults.goodStrengthValue, v -> config.goodStrengthValue = v));
        coloring.addEntry(limit(entries, "badStrengthValue", config.badStrengthValue, defaults.badStrengthValue, v -> config.badStrengthValue = v));

        return builder.build();
    }

    /**
     * Builds a boolean toggle. The tooltip key is the option key plus .@Tooltip and is attached
     * only when tooltip is true.
     */
    private static AbstractConfigListEntry<?> toggle(ConfigEntryBuilder entries, String option, boolean value,
                                                     boolean defaultValue, boolean tooltip, Consumer<Boolean> save) {
        BooleanToggleBuilder entry = entries.startBooleanToggle(Component.translatable(PREFIX + "option." + option), value)
                .setDefaultValue(defaultValue)
                .setSaveConsumer(save);
        if (tooltip) {
            entry.setTooltip(Component.translatable(PREFIX + "option." + option + ".@Tooltip"));
        }
        return entry.build();
    }

    /**
     * For example, a stored 0x80FF0000 is shown as 0xFF0000, and saving 0x00FF00 stores
     * 0xFF00FF00; the default is masked the same way before display.
     */
    private static AbstractConfigListEntry<?> color(ConfigEntryBuilder entries, String option, int value,
                                                    int defaultValue, Consumer<Integer> save) {
        // The color field edits RGB only; alpha is forced to opaque on save
        return entries.startColorField(Component.translatable(PREFIX + "option." + option), value & 0xFFFFFF)
                .setDefaultValue(defaultValue & 0xFFFFFF)
                .setSaveConsumer(rgb -> save.accept(0xFF000000 | rgb))
                .build();
    }

    /**
     * Unlike toggles, float fields always get a tooltip, and the entered value goes straight to
     * the setter without masking or range checks.
     */
    private static AbstractConfigListEntry<?> limit(ConfigEntryBuilder entries, String option, float value,
                                                    float defaultValue, Consumer<Float> save) {
        return entries.startFloatField(Component.translatable(PREFIX + "option." + option), value)
                .setDefaultValue(defaultValue)
                .setTooltip(Component.translatable(PREFIX + "option." + option + ".@Tooltip"))
                .setSaveConsumer(save)
                .build();
    }
}
