// Stand-in for Minecraft.
package net.minecraft.client.gui.layouts;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class HeaderAndFooterLayout {
  private final Screen screen;
  private final List<AbstractWidget> widgets = new ArrayList<>();
  private LinearLayout footer;

  public HeaderAndFooterLayout(Screen screen) { this.screen = screen; }

  public void addTitleHeader(Component title, Font font) { widgets.add(new AbstractWidget(0, 0, font.width(title), 20, title) { }); }
  public LinearLayout addToFooter(LinearLayout layout) { return footer = layout; }
  public int getHeaderHeight() { return 33; }
  public int getContentHeight() { return screen.height - 66; }

  public <T extends AbstractWidget> T addToContents(T widget) {
    widgets.add(widget);
    return widget;
  }

  /** Positions are not part of this stand-in. */
  public void arrangeElements() { }

  public void visitWidgets(Consumer<AbstractWidget> visitor) {
    widgets.forEach(visitor);
    // Throws if addToFooter was never called. Minecraft always has a footer.
    footer.children.forEach(visitor);
  }
}
