// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
  private final OnValueChange<Boolean> listener;
  private boolean value;

  private CycleButton(int width, int height, boolean value, OnValueChange<Boolean> listener) {
    super(0, 0, width, height, Component.literal(value ? "ON" : "OFF"));
    this.value = value;
    this.listener = listener;
  }

  public static Builder onOffBuilder(boolean value) { return new Builder(value); }

  @Override
  @SuppressWarnings("unchecked")
  public void onPress() {
    value = !value;
    message = Component.literal(value ? "ON" : "OFF");
    listener.onValueChange((CycleButton<Boolean>) this, value);
  }

  public interface OnValueChange<T> { void onValueChange(CycleButton<T> button, T value); }

  public record Builder(boolean value) {
    public Builder displayOnlyValue() { return this; }
    /**
     * The x and y arguments are ignored here, leaving the button at 0,0, unlike Minecraft, which
     * places it there.
     */
    public CycleButton<Boolean> create(int x, int y, int width, int height, Component label, OnValueChange<Boolean> listener) {
      return new CycleButton<>(width, height, value, listener);
    }
  }
}
