// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  private final List<AbstractWidget> widgets = new ArrayList<>();
  protected final Component title;
  protected Minecraft minecraft;
  protected Font font;
  public int width, height;

  protected Screen(Component title) { this.title = title; }

  public void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
    widgets.clear();
    init();
  }

  protected void init() { }
  protected void repositionElements() { }
  /**
   * Does nothing in this stub, unlike Minecraft, where it closes the screen.
   */
  public void onClose() { }
  public List<AbstractWidget> children() { return widgets; }

  protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
    widgets.add(widget);
    return widget;
  }

  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    widgets.forEach(widget -> widget.extractRenderState(graphics, mouseX, mouseY, a));
  }
}
