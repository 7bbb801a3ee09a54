package monkey.lumpy.horse.stats.vanilla.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Without Cloth Config, Mod Menu opens the built-in screen.
class ModConfigScreenTest {
    private final ModConfig config = ModConfig.get();
    private final Screen parent = new Screen(Component.literal("Mods")) { };
    private Screen screen;

    @BeforeEach
    void open() {
        this.config.resetToDefaults();
        this.screen = new ModMenuIntegration().getModConfigScreenFactory().create(this.parent);
        Minecraft.getInstance().gui.setScreen(this.screen);
    }

    // Widgets: 0 title, 1 rows (1-5 switches, 6-8 colors, 10-17 limits), 2 Reset, 3 Done.
    private AbstractWidget widget(final int index, final int row) {
        final AbstractWidget widget = this.screen.children().get(index);
        return row < 0 ? widget : (AbstractWidget) ((ContainerObjectSelectionList<?>) widget).children().get(row).children().get(0);
    }

    private int colorOf(final String text) {
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        this.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.texts.stream().filter(drawn -> drawn.text().equals(text)).findFirst().map(Text::color).orElse(0);
    }

    @Test
    void editsReachTheConfigAndResetRestoresTheRows() {
        widget(1, 1).onPress();
        ((EditBox) widget(1, 6)).setValue("#00FF00");
        ((EditBox) widget(1, 6)).setValue("#GGG");
        ((EditBox) widget(1, 10)).setValue("1,5");
        ((EditBox) widget(1, 10)).setValue("-1");
        assertFalse(this.config.showValue);
        assertEquals(0xFF00FF00, this.config.goodColor);
        assertEquals(0xFFFF5555, colorOf("#GGG"));
        assertEquals(1.5F, this.config.goodHorseJumpValue);

        widget(2, -1).onPress();
        assertTrue(this.config.showValue);
        assertEquals(0xFF00AA00, this.config.goodColor);
        assertEquals(0xFFE0E0E0, colorOf("#00AA00"));
    }

    @Test
    void doneSavesTheFileAndReturnsToTheParent() throws Exception {
        widget(1, 4).onPress();
        widget(3, -1).onPress();
        assertSame(this.parent, Minecraft.getInstance().gui.screen);
        assertTrue(Files.readString(Path.of("config/horsestatsvanilla.json")).contains("\"valueUp\": true"));
    }

    @Test
    void parsingRules() {
        assertEquals(0xABCDEF, ModConfigScreen.parseColor(" #abcdef "));
        assertNull(ModConfigScreen.parseColor("#FFF"));
        assertEquals(2.5F, ModConfigScreen.parseNumber(" 2.5 "));
        assertNull(ModConfigScreen.parseNumber("1e40"));
        assertNull(ModConfigScreen.parseNumber("abc"));
    }
}
