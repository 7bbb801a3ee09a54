/*
 * Client initializer: touches the mod config, then optionally schedules a Mixin audit after the
 * client starts.
 */
package monkey.lumpy.horse.stats.vanilla;

import monkey.lumpy.horse.stats.vanilla.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

import org.spongepowered.asm.mixin.MixinEnvironment;

@Environment(EnvType.CLIENT)
public class HorseStatsVanillaClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The result is discarded; the call is made only for its side effects.
        ModConfig.get();

        // True only if the system property equals "true", ignoring case.
        if (Boolean.getBoolean("horsestatsvanilla.mixinAudit")) {
            ClientLifecycleEvents.CLIENT_STARTED.register(client ->
                    MixinEnvironment.getCurrentEnvironment().audit());
        }
    }
}
