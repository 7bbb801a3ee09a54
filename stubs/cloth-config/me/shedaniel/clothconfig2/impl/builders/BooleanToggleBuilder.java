// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.impl.builders;

import net.minecraft.network.chat.Component;

public class BooleanToggleBuilder extends FieldBuilder<Boolean, BooleanToggleBuilder> {
  public BooleanToggleBuilder(Component fieldName, boolean value) { super(fieldName, value); }
}
