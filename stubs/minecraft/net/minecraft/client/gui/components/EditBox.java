// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
  private final Font font;
  private String value = "";
  private int textColor = 0xFFE0E0E0;
  private Consumer<String> responder = text -> { };

  public EditBox(Font font, int x, int y, int width, int height, Component message) {
    super(x, y, width, height, message);
    this.font = font;
  }

  /**
   * The limit is ignored here, so values of any length are kept, unlike Minecraft, which truncates
   * the value to it.
   */
  public void setMaxLength(int maxLength) { }
  public void setResponder(Consumer<String> responder) { this.responder = responder; }
  public void setTextColor(int textColor) { this.textColor = textColor; }

  public void setValue(String value) {
    this.value = value;
    responder.accept(value);
  }

  @Override
  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    graphics.text(font, Component.literal(value), x + 4, y + (height - 8) / 2, textColor);
  }
}
