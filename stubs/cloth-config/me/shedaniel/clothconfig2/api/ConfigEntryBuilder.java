// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.*;

import net.minecraft.network.chat.Component;

public final class ConfigEntryBuilder {
    public BooleanToggleBuilder startBooleanToggle(Component fieldName, boolean value) { return new BooleanToggleBuilder(fieldName, value); }
    public ColorFieldBuilder startColorField(Component fieldName, int value) { return new ColorFieldBuilder(fieldName, value); }
    public FloatFieldBuilder startFloatField(Component fieldName, float value) { return new FloatFieldBuilder(fieldName, value); }
}
