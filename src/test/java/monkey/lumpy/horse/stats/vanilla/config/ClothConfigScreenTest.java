package monkey.lumpy.horse.stats.vanilla.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;

import org.junit.jupiter.api.Test;

// Run in a game that has Cloth Config, so Mod Menu opens its screen.
class ClothConfigScreenTest {
    @Test
    @SuppressWarnings("unchecked")
    void entriesShowTheConfigAndSaveWritesIt() throws Exception {
        final ModConfig config = ModConfig.get();
        config.resetToDefaults();
        config.badColor = 0x80123456;
        final ConfigScreen screen = (ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        final List<AbstractConfigListEntry<?>> entries = screen.getEntries();
        assertEquals(List.of(true, true, true, false, true, 0x00AA00, 0x404040, 0x123456, 4.0F, 2.5F, 11.0F, 7.0F,
                25.0F, 20.0F, 11.0F, 7.0F), entries.stream().map(AbstractConfigListEntry::getValue).toList());
        ((AbstractConfigListEntry<Integer>) entries.get(5)).setValue(0x00FF00);
        screen.saveAll();
        assertEquals(List.of(0xFF00FF00, 0xFF123456), List.of(config.goodColor, config.badColor));
        assertTrue(Files.readString(Path.of("config/horsestatsvanilla.json")).contains("\"goodColor\": " + 0xFF00FF00));
    }
}
