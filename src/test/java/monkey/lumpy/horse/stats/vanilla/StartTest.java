package monkey.lumpy.horse.stats.vanilla;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import monkey.lumpy.horse.stats.vanilla.config.ModConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Starts the game as the README does, in a game folder of its own.
class StartTest {
    @TempDir
    Path game;

    private String start(final String option, final String... args) throws Exception {
        final List<String> command = new java.util.ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", option,
                "-Djava.system.class.loader=net.fabricmc.loader.impl.ModClassLoader", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main"));
        command.addAll(List.of(args));
        final Process process = new ProcessBuilder(command).directory(this.game.toFile()).redirectErrorStream(true).start();
        return new String(process.getInputStream().readAllBytes());
    }

    @Test
    void theConfigComesFromItsFileOrTheDefaults() throws Exception {
        assertTrue(start("-Xshare:off", "config").contains("#00AA00"));
        final ModConfig saved = new ModConfig();
        saved.goodColor = 0xFF123456;
        saved.save();
        Files.createDirectories(this.game.resolve("config"));
        Files.move(Path.of("config/horsestatsvanilla.json"), this.game.resolve("config/horsestatsvanilla.json"));
        final String output = start("-Xshare:off", "config");
        assertTrue(output.contains("#123456") && !output.contains("#00AA00"), output);
    }

    @Test
    void theMixinAuditRunsOnlyWhenAsked() throws Exception {
        final String audit = start("-Dhorsestatsvanilla.mixinAudit=true");
        assertTrue(audit.contains("Client started\n") && audit.contains("Force-loading class "
                + "net.minecraft.client.gui.screens.inventory.HorseInventoryScreen") && !audit.contains("Could not"), audit);
        assertFalse(start("-Xshare:off").contains("Force-loading"));
    }
}
