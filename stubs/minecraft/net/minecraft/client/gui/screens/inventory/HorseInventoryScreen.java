// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class HorseInventoryScreen extends AbstractContainerScreen {
  private final AbstractHorse horse;

  public HorseInventoryScreen(AbstractHorse horse, Component title) {
    super(title);
    this.horse = horse;
  }

  @Override
  protected void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
    // Draws no inventory label, unlike Minecraft.
    graphics.text(font, title, titleLabelX, titleLabelY, 0xFF404040);
  }
}
