// Stand-in for Cloth Config: a builder is the entry it builds.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;
import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

@SuppressWarnings("unchecked")
public abstract class FieldBuilder<T, S extends FieldBuilder<T, S>> extends AbstractConfigListEntry<T> {
  protected FieldBuilder(Component fieldName, T value) { super(fieldName, value); }

  public AbstractConfigListEntry<T> build() { return this; }

  public S setDefaultValue(T defaultValue) {
    this.defaultValue = defaultValue;
    return (S) this;
  }

  public S setTooltip(Component tooltip) {
    this.tooltip = tooltip;
    return (S) this;
  }

  public S setSaveConsumer(Consumer<T> saveConsumer) {
    this.saveConsumer = saveConsumer;
    return (S) this;
  }

  /** The color and number field builders. */
  public static final class Of<T> extends FieldBuilder<T, Of<T>> {
    public Of(Component fieldName, T value) { super(fieldName, value); }
  }
}
