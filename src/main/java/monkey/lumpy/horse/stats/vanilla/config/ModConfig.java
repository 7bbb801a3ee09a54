/*
 * Keeps the mod's settings as public fields and moves them to and from a pretty-printed JSON file
 * in the Fabric config directory. get() loads the file on its first call, or takes the field
 * initializers when no file exists, and hands out that same object afterwards. save() writes the
 * fields of whatever object it is called on. resetToDefaults() copies every public field from a
 * fresh object into this one without writing anything. The getters only return the fields.
 */
package monkey.lumpy.horse.stats.vanilla.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The settings in config/horsestatsvanilla.json; the field initializers are the defaults.
 */
public final class ModConfig {
    /**
     * Pretty printing puts each field on its own line, as in "valueUp": true.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Null until the first get(); because get() is synchronized, two threads cannot both read the
     * file.
     */
    private static ModConfig instance;

    public boolean showValue = true;
    public boolean showMaxMin = true;
    public boolean enableTooltip = true;
    public boolean valueUp = false;
    public boolean useColors = true;
    /**
     * Colors are ARGB ints with the alpha byte first; all three defaults are fully opaque (0xFF).
     */
    public int goodColor = 0xFF00AA00;
    public int neutralColor = 0xFF404040;
    public int badColor = 0xFFAA0000;
    public float goodHorseJumpValue = 4.0F;
    public float badHorseJumpValue = 2.5F;
    public float goodHorseSpeedValue = 11.0F;
    public float badHorseSpeedValue = 7.0F;
    public float goodHorseHeartsValue = 25.0F;
    public float badHorseHeartsValue = 20.0F;
    public float goodStrengthValue = 11.0F;
    public float badStrengthValue = 7.0F;

    public static synchronized ModConfig get() {
        if (instance == null) {
            try {
                // Gson builds the object through the no-argument constructor, so keys missing from
                // the file keep their initializer values. Malformed JSON makes Gson throw out of
                // this method, which leaves instance null, so the next call reads the file again.
                instance = Files.exists(file()) ? GSON.fromJson(Files.readString(file()), ModConfig.class) : new ModConfig();
            } catch (final IOException e) {
                // An I/O failure becomes unchecked so callers need no throws clause; instance
                // stays null here as well.
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    private static Path file() {
        // Resolved again on each call from the loader's config directory.
        return FabricLoader.getInstance().getConfigDir().resolve("horsestatsvanilla.json");
    }

    public void save() {
        try {
            // Creates the config folder first, so the first save works in a fresh game folder;
            // this does nothing when the folder already exists.
            Files.createDirectories(file().getParent());
            // Replaces the whole file with this object's fields, even when this is not the object
            // that get() hands out.
            Files.writeString(file(), GSON.toJson(this));
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void resetToDefaults() {
        // A new object's field initializers are the defaults.
        final ModConfig defaults = new ModConfig();
        try {
            // Only the settings are public.
            for (final Field field : ModConfig.class.getFields()) {
                // Copies into this object rather than replacing it, so code holding the shared
                // instance sees the defaults; the file keeps the old values until save().
                field.set(this, field.get(defaults));
            }
        } catch (final IllegalAccessException e) {
            // Wraps the checked reflection exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public boolean useColors() {
        return this.useColors;
    }

    public int getGoodColor() {
        return this.goodColor;
    }

    public int getNeutralColor() {
        return this.neutralColor;
    }

    public int getBadColor() {
        return this.badColor;
    }

    public float getGoodHorseSpeedValue() {
        return this.goodHorseSpeedValue;
    }

    public float getBadHorseSpeedValue() {
        return this.badHorseSpeedValue;
    }

    public float getGoodHorseJumpValue() {
        return this.goodHorseJumpValue;
    }

    public float getBadHorseJumpValue() {
        return this.badHorseJumpValue;
    }

    public float getGoodHorseHeartsValue() {
        return this.goodHorseHeartsValue;
    }

    public float getBadHorseHeartsValue() {
        return this.badHorseHeartsValue;
    }

    public float getGoodStrengthValue() {
        return this.goodStrengthValue;
    }

    public float getBadStrengthValue() {
        return this.badStrengthValue;
    }
}
