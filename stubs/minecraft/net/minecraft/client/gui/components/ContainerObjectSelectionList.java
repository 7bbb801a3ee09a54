// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>> extends AbstractWidget {
  private final List<E> entries = new ArrayList<>();
  private final int itemHeight;
  private double scrollAmount;

  protected ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
    super(0, y, width, height, Component.empty());
    this.itemHeight = itemHeight;
  }

  public List<E> children() { return entries; }
  public int getRowWidth() { return 220; }
  public double scrollAmount() { return scrollAmount; }
  /**
   * Any value is kept here, unlike Minecraft, which clamps the scroll amount to the list's
   * scrollable range.
   */
  public void setScrollAmount(double scrollAmount) { this.scrollAmount = scrollAmount; }
  protected void clearEntries() { entries.clear(); }
  protected void addEntry(E entry) { entries.add(entry); }

  public void updateSizeAndPosition(int width, int height, int y) {
    this.width = width;
    this.height = height;
    this.y = y;
  }

  @Override
  public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
    for (int i = 0; i < entries.size(); i++) {
      Entry<E> entry = entries.get(i);
      entry.x = x + (width - getRowWidth()) / 2;
      entry.right = entry.x + getRowWidth();
      entry.middle = y + i * itemHeight + itemHeight / 2 - (int) scrollAmount;
      // Every entry is drawn with hovered false and without clipping, unlike Minecraft, which
      // passes whether the mouse is over the entry and draws only visible rows.
      entry.extractContent(graphics, mouseX, mouseY, false, a);
    }
  }

  public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
    private int x, right, middle;

    public int getContentX() { return x; }
    public int getContentRight() { return right; }
    public int getContentYMiddle() { return middle; }
    public abstract void extractContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float a);
    public abstract List<? extends GuiEventListener> children();
    public abstract List<? extends NarratableEntry> narratables();
  }
}
