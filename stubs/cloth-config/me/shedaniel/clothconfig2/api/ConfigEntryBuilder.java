// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.impl.builders.*;
import net.minecraft.network.chat.Component;

public final class ConfigEntryBuilder {
  public BooleanToggleBuilder startBooleanToggle(Component fieldName, boolean value) { return new BooleanToggleBuilder(fieldName, value); }
  public FieldBuilder.Of<Integer> startColorField(Component fieldName, int value) { return new FieldBuilder.Of<>(fieldName, value); }
  public FieldBuilder.Of<Float> startFloatField(Component fieldName, float value) { return new FieldBuilder.Of<>(fieldName, value); }
}
