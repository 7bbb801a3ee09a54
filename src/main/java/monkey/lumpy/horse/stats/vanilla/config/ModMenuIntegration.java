package monkey.lumpy.horse.stats.vanilla.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Mod Menu's config button opens the Cloth Config screen if that mod is installed.
 */
public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // This is checked each time the screen opens; without cloth-config the built-in
        // ModConfigScreen opens instead.
        return parent -> FabricLoader.getInstance().isModLoaded("cloth-config")
                ? ClothConfigScreen.create(parent)
                : new ModConfigScreen(parent);
    }
}
