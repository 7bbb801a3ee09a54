// Stand-in for Minecraft: records what is drawn.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
  public final List<Text> texts = new ArrayList<>();
  public List<String> tooltip = List.of();
  private int offsetX, offsetY;

  public record Text(String text, int x, int y, int color) {
    @Override public String toString() { return String.format("%d,%d #%06X %s", x, y, color & 0xFFFFFF, text); }
  }

  public void translate(int x, int y) {
    offsetX += x;
    offsetY += y;
  }

  public void fill(int x1, int y1, int x2, int y2, int color) { texts.add(new Text("■", x1 + offsetX, y1 + offsetY, color)); }
  public void text(Font font, Component text, int x, int y, int color) {
    texts.add(new Text(text.getString(), x + offsetX, y + offsetY, color));
  }
  public void setTooltipForNextFrame(Component text, int mouseX, int mouseY) { setComponentTooltipForNextFrame(null, List.of(text), mouseX, mouseY); }
  /**
   * Font and position are ignored; only the lines are kept.
   */
  public void setComponentTooltipForNextFrame(Font font, List<Component> lines, int mouseX, int mouseY) {
    tooltip = lines.stream().map(Component::getString).toList();
  }
}
