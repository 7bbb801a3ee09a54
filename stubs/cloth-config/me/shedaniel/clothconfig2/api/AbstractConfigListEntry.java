// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public abstract class AbstractConfigListEntry<T> {
  protected final Component fieldName;
  protected T value, defaultValue;
  protected Component tooltip;
  protected Consumer<T> saveConsumer = value -> { };

  protected AbstractConfigListEntry(Component fieldName, T value) {
    this.fieldName = fieldName;
    this.value = value;
  }

  public T getValue() { return value; }
  public void setValue(T value) { this.value = value; }
  public void save() { saveConsumer.accept(value); }

  String text() {
    return fieldName.getString() + ": " + (value instanceof Integer rgb ? String.format("#%06X", rgb) : value) + (tooltip == null ? "" : "  (" + tooltip.getString() + ")");
  }
}
