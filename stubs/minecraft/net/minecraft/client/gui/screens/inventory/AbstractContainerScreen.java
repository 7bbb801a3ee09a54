// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerScreen extends Screen {
  protected int leftPos, topPos, titleLabelX = 8, titleLabelY = 6;

  protected AbstractContainerScreen(Component title) { super(title); }

  protected abstract void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY);

  @Override
  protected void init() {
    leftPos = (width - 176) / 2;
    topPos = (height - 166) / 2;
  }

  @Override
  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    super.extractRenderState(graphics, mouseX, mouseY, a);
    graphics.translate(leftPos, topPos);
    extractLabels(graphics, mouseX, mouseY);
    graphics.translate(-leftPos, -topPos);
  }
}
