// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
  private final OnPress onPress;

  private Button(Component message, int width, OnPress onPress) {
    super(0, 0, width, 20, message);
    this.onPress = onPress;
  }

  public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
  @Override public void onPress() { onPress.onPress(this); }

  public interface OnPress { void onPress(Button button); }

  public record Builder(Component message, OnPress onPress, int width) {
    Builder(Component message, OnPress onPress) { this(message, onPress, 150); }
    public Builder width(int width) { return new Builder(message, onPress, width); }
    public Button build() { return new Button(message, width, onPress); }
  }
}
