// Stand-in for Cloth Config's screen; saveAll is its Save button.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigScreen extends Screen {
    private final Screen parent;
    private final Collection<ConfigCategory> categories;
    private final Runnable savingRunnable;

    ConfigScreen(Component title, Screen parent, Collection<ConfigCategory> categories, Runnable savingRunnable) {
        super(title);
        this.parent = parent;
        this.categories = categories;
        this.savingRunnable = savingRunnable;
    }

    public List<AbstractConfigListEntry<?>> getEntries() {
        return categories.stream().<AbstractConfigListEntry<?>>flatMap(category -> category.entries.stream()).toList();
    }

    public void saveAll() {
        getEntries().forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
    }

    @Override
    public void onClose() { minecraft.gui.setScreen(parent); }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
        graphics.text(font, title, 8, 6, 0xFFFFFFFF);
        int y = 8;
        for (ConfigCategory category : categories) {
            graphics.text(font, category.name, 8, y += 16, 0xFFFFFF55);
            for (AbstractConfigListEntry<?> entry : category.entries) {
                graphics.text(font, Component.literal(entry.text()), 16, y += 12, 0xFFFFFFFF);
            }
        }
    }
}
