// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigScreen extends Screen {
  private final Collection<ConfigCategory> categories;
  private final Runnable savingRunnable;

  ConfigScreen(Component title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
    super(title);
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
  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    graphics.text(font, title, 8, 6, 0xFFFFFFFF);
    int y = 8;
    for (AbstractConfigListEntry<?> entry : getEntries()) graphics.text(font, Component.literal(entry.text()), 8, y += 12, 0xFFFFFFFF);
  }
}
