// Stand-in for Minecraft.
package net.minecraft.client.gui.layouts;

import java.util.*;
import net.minecraft.client.gui.components.AbstractWidget;

public final class LinearLayout {
  final List<AbstractWidget> children = new ArrayList<>();

  public static LinearLayout horizontal() { return new LinearLayout(); }

  /**
   * Spacing is ignored here; Minecraft's layout puts that gap between children.
   */
  public LinearLayout spacing(int spacing) { return this; }

  public <T extends AbstractWidget> T addChild(T child) {
    children.add(child);
    return child;
  }
}
