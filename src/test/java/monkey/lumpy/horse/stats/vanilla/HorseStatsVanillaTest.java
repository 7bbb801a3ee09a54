/*
 * Runs the mod through its horse screen, its two config screens and a full client start, checking
 * the exact text each screen records. The draw helpers show a screen, render it into a recording
 * GuiGraphicsExtractor, and return its text entries followed by the tooltip lines. Each entry
 * reads as x,y, then the color without alpha, then the text. start launches the game in a child
 * JVM with the mod class loader and returns its console output. All tests share the
 * ModConfig.get() object, so each test begins by resetting it, and saving writes
 * config/horsestatsvanilla.json under the working directory.
 */
package monkey.lumpy.horse.stats.vanilla;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import monkey.lumpy.horse.stats.vanilla.config.ClothConfigScreen;
import monkey.lumpy.horse.stats.vanilla.config.ModConfig;
import monkey.lumpy.horse.stats.vanilla.config.ModMenuIntegration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.HorseInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Screens are 320x240, so the horse inventory's 176x166 panel is at 72,37.
class HorseStatsVanillaTest {
    /**
     * The shared object the screens read; tests change its fields directly.
     */
    private final ModConfig config = ModConfig.get();
    /**
     * Speed 0.3 shows as 12.6 (0.3 × 42.16 = 12.648), and jump 0.5 shows as 1.6 on the cubic in
     * Converter.
     */
    private final Horse horse = mount(new Horse(), 0.3, 0.5, 20);
    /**
     * An anonymous subclass lets a plain Screen act as the parent that Done must return to.
     */
    private final Screen parent = new Screen(Component.literal("Mods")) { };

    /**
     * Generic so that a Llama comes back typed for its own setters.
     */
    private static <T extends AbstractHorse> T mount(final T mount, final double speed, final double jump, final double health) {
        mount.setBaseValue(Attributes.MOVEMENT_SPEED, speed);
        mount.setBaseValue(Attributes.JUMP_STRENGTH, jump);
        mount.setBaseValue(Attributes.MAX_HEALTH, health);
        return mount;
    }

    /** What the screen draws, then its tooltip. */
    private static String draw(final Screen screen, final int mouseX, final int mouseY) {
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, mouseX, mouseY, 0);
        return graphics.texts + " " + graphics.tooltip;
    }

    private static String draw(final AbstractHorse mount, final int mouseX, final int mouseY) {
        final Screen screen = new HorseInventoryScreen(mount, Component.literal("Horse"));
        // Setting the screen initialises it before the draw, so the panel offset is in place.
        Minecraft.getInstance().gui.setScreen(screen);
        return draw(screen, mouseX, mouseY);
    }

    /**
     * Uses this JVM's java binary and class path plus the extra entries in mods, and makes
     * ModClassLoader the system class loader so that classes pass through Mixin. It runs in the
     * given folder, so the config comes from there, and reads the merged output until the process
     * ends.
     */
    private static String start(final Path game, final String audit, final String mods) throws Exception {
        return new String(new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dhorsestatsvanilla.mixinAudit=" + audit,
                "-Djava.system.class.loader=net.fabricmc.loader.impl.ModClassLoader", "-cp", System.getProperty("java.class.path") + mods,
                "net.minecraft.client.main.Main", "config").directory(game.toFile()).redirectErrorStream(true).start()
                .getInputStream().readAllBytes());
    }

    @BeforeEach
    void defaults() {
        // Resets the shared object in place; the file on disk is not touched.
        this.config.resetToDefaults();
    }

    @Test
    void startLoadsTheConfigAuditsWhenAskedAndOpensClothConfig(@TempDir final Path empty, @TempDir final Path saved) throws Exception {
        // An empty folder has no config file, so the defaults load: the default good color
        // appears, and nothing is force-loaded when auditing is off.
        final String defaults = start(empty, "false", "");
        assertTrue(defaults.contains("Client started") && defaults.contains(" #00AA00") && !defaults.contains("Force-loading"), defaults);

        final ModConfig file = new ModConfig();
        file.goodColor = 0xFF123456;
        // A separate object is saved, so the shared one stays unchanged; the file lands in config
        // under this process's working directory.
        file.save();
        // Moved into the second game folder, where the child process looks for it.
        Files.move(Path.of("config"), saved.resolve("config"));
        // With Cloth Config's classes added and auditing on, the start must print the saved color
        // without its alpha byte and must force-load the horse screen.
        final String cloth = start(saved, "true", File.pathSeparator + System.getProperty("basedir") + "/stubs/cloth-config");
        assertTrue(cloth.contains("Good color: #123456") && !cloth.contains("Could not")
                && cloth.contains("Force-loading class net.minecraft.client.gui.screens.inventory.HorseInventoryScreen"), cloth);
    }

    @Test
    void horseLinesGoRightOfThePreviewRatedAgainstTheLimits() {
        assertEquals("[80,43 #404040 Horse, 154,57 #00AA00 ➟ 12.6, 190,57 #808080  (4.7-14.2), 154,68 #AA0000 ⇮ 1.6, "
                + "184,68 #808080  (1.1-5.3), 154,79 #404040 ♥ 20, 178,79 #808080  (15-30)] []", draw(this.horse, 0, 0));
    }

    @Test
    void chestedLlamaLinesGoIntoTheTopRowAndCamelsGetNone() {
        final Llama llama = mount(new Llama(), 0.175, 0.5, 22);
        llama.setStrength(4);
        llama.setChest(true);
        // The chest moves the lines to the title row at y 43; speed 7.4 lies between 7 and 11, and
        // strength 12 is above 11.
        assertEquals("[80,43 #404040 Horse, 118,43 #404040 ➟ 7.4, 154,43 #AA0000 ⇮ 1.6, 190,43 #404040 ♥ 22, 214,43 #808080  (15-30), "
                + "268,43 #00AA00 ▦ 12, 292,43 #808080  (3-15)] []", draw(llama, 0, 0));
        // A camel gets only the title.
        assertEquals("[80,43 #404040 Horse] []", draw(new Camel(), 0, 0));
    }

    @Test
    void statSwitchesAndTooltips() {
        // The mouse at 160,82 is 6,3 inside the third line at 82,42, so the health tooltip shows.
        assertTrue(draw(this.horse, 160, 82).endsWith("[Health: 20 (10 hearts), Range: 15-30, Good above 25, bad below 20]"));
        this.config.useColors = false;
        this.config.showMaxMin = false;
        // With colors off every value is neutral, and with ranges off only the values are drawn;
        // the mouse at 160,60 hits the speed line.
        assertEquals("[80,43 #404040 Horse, 154,57 #404040 ➟ 12.6, 154,68 #404040 ⇮ 1.6, 154,79 #404040 ♥ 20] "
                + "[Speed: 12.6 blocks/s, Range: 4.7-14.2]", draw(this.horse, 160, 60));
        this.config.enableTooltip = false;
        // Hovering no longer sets a tooltip.
        assertTrue(draw(this.horse, 160, 60).endsWith("[]"));
        this.config.showValue = false;
        assertEquals("[80,43 #404040 Horse] []", draw(this.horse, 0, 0));
    }

    @Test
    void configScreenEditsResetAndDone() throws Exception {
        // Without Cloth Config, Mod Menu opens the built-in screen. Rows: 1-5 switches, 6-8 colors, 10-17 limits.
        this.config.goodHorseJumpValue = 3e9F;
        final Screen screen = new ModMenuIntegration().getModConfigScreenFactory().create(this.parent);
        Minecraft.getInstance().gui.setScreen(screen);
        // The second child is the row list; each row gives its first widget, or null when it has
        // none, so list indices match row numbers.
        final List<AbstractWidget> rows = ((ContainerObjectSelectionList<?>) screen.children().get(1)).children().stream()
                .map(row -> row.children().isEmpty() ? null : (AbstractWidget) row.children().get(0)).toList();
        assertTrue(draw(screen, 0, 0).contains("212,281 #E0E0E0 3000000000"));
        // Row 1 turns showValue off.
        rows.get(1).onPress();
        ((EditBox) rows.get(6)).setValue("#00ff00");
        ((EditBox) rows.get(6)).setValue("#GGG");
        ((EditBox) rows.get(10)).setValue("1,5");
        ((EditBox) rows.get(10)).setValue("-1");
        ((EditBox) rows.get(10)).setValue("1e40");
        // Accepted edits write through at once: #00ff00 becomes 0xFF00FF00 with full alpha, and
        // 1,5 becomes 1.5. #GGG, -1 and 1e40 are refused, which leaves the last accepted values.
        assertEquals(List.of(false, 0xFF00FF00, 1.5F), List.of(this.config.showValue, this.config.goodColor, this.config.goodHorseJumpValue));
        // Refused text stays in the box and is drawn in red.
        assertTrue(draw(screen, 0, 0).contains("212,185 #FF5555 #GGG"));

        // Child 2 resets both the config values and the box texts to the defaults.
        screen.children().get(2).onPress();
        assertEquals(List.of(true, 0xFF00AA00, 4.0F), List.of(this.config.showValue, this.config.goodColor, this.config.goodHorseJumpValue));
        assertTrue(draw(screen, 0, 0).contains("212,185 #E0E0E0 #00AA00"));

        rows.get(4).onPress();
        // Row 4 has turned valueUp on; child 3 saves the file and returns to the parent screen.
        screen.children().get(3).onPress();
        assertSame(this.parent, Minecraft.getInstance().gui.screen);
        assertTrue(Files.readString(Path.of("config/horsestatsvanilla.json")).contains("\"valueUp\": true"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void clothConfigEntriesShowTheConfigAndSaveWritesIt() throws Exception {
        // A half-transparent color, to show that the entry drops the alpha byte and saving makes
        // it opaque.
        this.config.badColor = 0x80123456;
        final ConfigScreen cloth = (ConfigScreen) ClothConfigScreen.create(this.parent);
        final List<AbstractConfigListEntry<?>> entries = cloth.getEntries();
        // Entries follow the field order, with colors shown without their alpha byte.
        assertEquals(List.of(true, true, true, false, true, 0x00AA00, 0x404040, 0x123456, 4.0F, 2.5F, 11.0F, 7.0F,
                25.0F, 20.0F, 11.0F, 7.0F), entries.stream().map(AbstractConfigListEntry::getValue).toList());
        ((AbstractConfigListEntry<Integer>) entries.get(5)).setValue(0x00FF00);
        // Runs each entry's save consumer, then the saving runnable, which writes the file.
        cloth.saveAll();
        assertEquals(List.of(0xFF00FF00, 0xFF123456), List.of(this.config.goodColor, this.config.badColor));
        // Gson writes the int as signed decimal, and string concatenation of 0xFF00FF00 gives the
        // same negative number.
        assertTrue(Files.readString(Path.of("config/horsestatsvanilla.json")).contains("\"goodColor\": " + 0xFF00FF00));
    }
}
