// Stand-in for Minecraft's row of widgets.
package net.minecraft.client.gui.layouts;

import java.util.*;

import net.minecraft.client.gui.components.AbstractWidget;

public final class LinearLayout {
    final List<AbstractWidget> children = new ArrayList<>();
    private int spacing;

    public static LinearLayout horizontal() { return new LinearLayout(); }

    public LinearLayout spacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public <T extends AbstractWidget> T addChild(T child) {
        children.add(child);
        return child;
    }

    void arrange(int centerX, int y) {
        int x = centerX - (children.stream().mapToInt(child -> child.getWidth() + spacing).sum() - spacing) / 2;
        for (AbstractWidget child : children) {
            child.setPosition(x, y);
            x += child.getWidth() + spacing;
        }
    }
}
