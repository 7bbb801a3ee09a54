// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements GuiEventListener, NarratableEntry {
  protected int x, y, width, height;
  protected Component message;

  protected AbstractWidget(int x, int y, int width, int height, Component message) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.message = message;
  }

  public int getWidth() { return width; }
  public int getHeight() { return height; }
  /**
   * Drops the tooltip; Minecraft's widget keeps it and shows it on hover.
   */
  public void setTooltip(Tooltip tooltip) { }
  public void onPress() { }

  public void setPosition(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    graphics.text(Minecraft.getInstance().font, message, x + 4, y + (height - 8) / 2, 0xFFFFFFFF);
  }
}
