// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ConfigBuilder {
  private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
  private Component title;
  private Runnable savingRunnable;

  public static ConfigBuilder create() { return new ConfigBuilder(); }
  public ConfigEntryBuilder entryBuilder() { return new ConfigEntryBuilder(); }
  public ConfigScreen build() { return new ConfigScreen(title, categories.values(), savingRunnable); }

  /** Closing the screen is not part of this stand-in. */
  public ConfigBuilder setParentScreen(Screen parent) { return this; }

  public ConfigBuilder setTitle(Component title) {
    this.title = title;
    return this;
  }

  public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
    this.savingRunnable = savingRunnable;
    return this;
  }

  public ConfigCategory getOrCreateCategory(Component name) {
    return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
  }
}
