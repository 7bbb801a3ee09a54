package monkey.lumpy.horse.stats.vanilla.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import monkey.lumpy.horse.stats.vanilla.config.ModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.GuiGraphicsExtractor.Text;
import net.minecraft.client.gui.screens.inventory.HorseInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// StatLines as the mod's mixin draws them. The 176x166 panel of the 320x240 screen is at 72,37.
class StatsScreenTest {
    private static final int GOOD = 0xFF00AA00, NEUTRAL = 0xFF404040, BAD = 0xFFAA0000, GRAY = 0xFF808080;
    private final ModConfig config = ModConfig.get();
    private final Horse horse = mount(new Horse(), 0.3, 0.5, 20);

    private static <T extends AbstractHorse> T mount(final T mount, final double speed, final double jump, final double health) {
        mount.setBaseValue(Attributes.MOVEMENT_SPEED, speed);
        mount.setBaseValue(Attributes.JUMP_STRENGTH, jump);
        mount.setBaseValue(Attributes.MAX_HEALTH, health);
        return mount;
    }

    private static GuiGraphicsExtractor draw(final AbstractHorse mount, final int mouseX, final int mouseY) {
        final HorseInventoryScreen screen = new HorseInventoryScreen(mount, Component.literal("Horse"));
        Minecraft.getInstance().gui.setScreen(screen);
        final GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    @BeforeEach
    void defaults() {
        this.config.resetToDefaults();
    }

    @Test
    void horseLinesGoRightOfThePreviewRatedAgainstTheLimits() {
        assertEquals(List.of(new Text("Horse", 80, 43, NEUTRAL),
                new Text("➟ 12.6", 154, 57, GOOD), new Text(" (4.7-14.2)", 190, 57, GRAY),
                new Text("⇮ 1.6", 154, 68, BAD), new Text(" (1.1-5.3)", 184, 68, GRAY),
                new Text("♥ 20", 154, 79, NEUTRAL), new Text(" (15-30)", 178, 79, GRAY)), draw(this.horse, 0, 0).texts);
    }

    @Test
    void chestedLlamaLinesGoIntoTheTopRowWithStrength() {
        final Llama llama = mount(new Llama(), 0.175, 0.5, 22);
        llama.setStrength(4);
        llama.setChest(true);
        assertEquals(List.of(new Text("Horse", 80, 43, NEUTRAL), new Text("➟ 7.4", 118, 43, NEUTRAL),
                new Text("⇮ 1.6", 154, 43, BAD), new Text("♥ 22", 190, 43, NEUTRAL), new Text(" (15-30)", 214, 43, GRAY),
                new Text("▦ 12", 268, 43, GOOD), new Text(" (3-15)", 292, 43, GRAY)), draw(llama, 0, 0).texts);
    }

    @Test
    void switchesAndCamels() {
        assertNull(StatLines.of(new Camel()));
        this.config.showMaxMin = false;
        assertEquals(4, draw(this.horse, 0, 0).texts.size());
        this.config.showValue = false;
        assertEquals(1, draw(this.horse, 0, 0).texts.size());
    }

    @Test
    void theLineUnderTheMouseShowsItsTooltip() {
        assertEquals(List.of("Health: 20 (10 hearts)", "Range: 15-30", "Good above 25, bad below 20"), draw(this.horse, 160, 82).tooltip);
        assertEquals(List.of(), draw(this.horse, 160, 95).tooltip);
        this.config.useColors = false;
        final GuiGraphicsExtractor graphics = draw(this.horse, 160, 60);
        assertEquals(List.of("Speed: 12.6 blocks/s", "Range: 4.7-14.2"), graphics.tooltip);
        assertEquals(NEUTRAL, graphics.texts.get(1).color());
        this.config.enableTooltip = false;
        assertEquals(List.of(), draw(this.horse, 160, 60).tooltip);
    }
}
