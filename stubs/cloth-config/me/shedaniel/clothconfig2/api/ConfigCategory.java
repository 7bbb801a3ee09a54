// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.*;

public final class ConfigCategory {
  final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

  public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
    entries.add(entry);
    return this;
  }
}
