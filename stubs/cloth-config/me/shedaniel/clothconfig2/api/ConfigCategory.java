// Stand-in for Cloth Config's category.
package me.shedaniel.clothconfig2.api;

import java.util.*;

import net.minecraft.network.chat.Component;

public final class ConfigCategory {
    final Component name;
    final List<AbstractConfigListEntry<?>> entries = new ArrayList<>();

    ConfigCategory(Component name) { this.name = name; }

    public ConfigCategory addEntry(AbstractConfigListEntry<?> entry) {
        entries.add(entry);
        return this;
    }
}
