// Stand-in for Minecraft's title, contents and footer layout.
package net.minecraft.client.gui.layouts;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class HeaderAndFooterLayout {
    private static final int BAR_HEIGHT = 33;
    private final Screen screen;
    private AbstractWidget header;
    private AbstractWidget contents;
    private LinearLayout footer;

    public HeaderAndFooterLayout(Screen screen) { this.screen = screen; }

    public void addTitleHeader(Component title, Font font) { header = new AbstractWidget(0, 0, font.width(title) + 8, 20, title) { }; }
    public int getHeaderHeight() { return BAR_HEIGHT; }
    public int getContentHeight() { return screen.height - 2 * BAR_HEIGHT; }

    public <T extends AbstractWidget> T addToContents(T widget) {
        contents = widget;
        return widget;
    }

    public LinearLayout addToFooter(LinearLayout layout) {
        footer = layout;
        return layout;
    }

    public void arrangeElements() {
        header.setPosition((screen.width - header.getWidth()) / 2, 6);
        footer.arrange(screen.width / 2, screen.height - BAR_HEIGHT + 6);
    }

    public void visitWidgets(Consumer<AbstractWidget> visitor) {
        visitor.accept(header);
        visitor.accept(contents);
        footer.children.forEach(visitor);
    }
}
