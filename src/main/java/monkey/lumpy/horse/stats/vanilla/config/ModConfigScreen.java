/*
 * Builds a scrolling settings screen that edits the shared ModConfig object in place. init lays
 * out a title header, an OptionList of Row entries in the content area, and a footer with reset
 * and done buttons. Each Row comes from a factory (section, toggle, color or limit). Its widget
 * writes straight back to one config field through a lambda whenever the input parses. Reset
 * restores defaults and rebuilds the rows so the widgets show the new values, and closing saves
 * the config and hands control back to the parent screen.
 */
package monkey.lumpy.horse.stats.vanilla.config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.layouts.HeaderAndFooterLayout;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public final class ModConfigScreen extends Screen {
    private static final String PREFIX = "text.autoconfig.horsestatsvanilla.";
    private static final int WIDGET_WIDTH = 100;
    private static final int INVALID_COLOR = 0xFFFF5555;
    private static final int VALID_COLOR = 0xFFE0E0E0;

    private final @Nullable Screen parent;
    /**
     * Fetched once per screen; every widget callback mutates this instance, and it is written to
     * disk only in onClose.
     */
    private final ModConfig config = ModConfig.get();
    private HeaderAndFooterLayout layout;
    private @Nullable OptionList list;

    public ModConfigScreen(final @Nullable Screen parent) {
        super(Component.translatable(PREFIX + "title"));
        this.layout = new HeaderAndFooterLayout(this);
        this.parent = parent;
    }

    @Override
    protected void init() {
        // A fresh layout is built on each init call, so widgets from an earlier call are not
        // carried into the new arrangement.
        this.layout = new HeaderAndFooterLayout(this);
        this.layout.addTitleHeader(this.title, this.font);
        this.list = this.layout.addToContents(
                new OptionList(this.minecraft, this.width, this.layout.getContentHeight(), this.layout.getHeaderHeight()));
        // rows() reads the config's current values, so a re-run of init shows edits made since the
        // screen opened.
        this.list.setRows(this.rows());

        final LinearLayout footer = this.layout.addToFooter(LinearLayout.horizontal().spacing(8));
        footer.addChild(Button.builder(Component.translatable("horsestatsvanilla.config.reset"), button -> {
            this.config.resetToDefaults();
            // Rows are rebuilt rather than updated because each widget captured its starting value
            // when it was created; setRows keeps the scroll position.
            this.list.setRows(this.rows());
        }).width(150).build());
        footer.addChild(Button.builder(CommonComponents.GUI_DONE, button -> this.onClose())
                .width(150).build());
        // Registering the layout's widgets, the list included, is what makes them render and
        // receive input on this screen.
        this.layout.visitWidgets(this::addRenderableWidget);
        // Arranges the header and footer first, then resizes the list to the content height below
        // the header.
        this.repositionElements();
    }

    @Override
    protected void repositionElements() {
        this.layout.arrangeElements();
        if (this.list != null) {
            this.list.updateSizeAndPosition(this.width, this.layout.getContentHeight(), this.layout.getHeaderHeight());
        }
    }

    @Override
    public void onClose() {
        // Saves before switching, so edits made through the widgets persist; parent may be null.
        this.config.save();
        this.minecraft.gui.setScreen(this.parent);
    }

    /**
     * The order of additions is the display order: a heading, the display toggles and colours,
     * then a second heading and the good/bad thresholds.
     */
    private List<Row> rows() {
        final List<Row> rows = new ArrayList<>();
        rows.add(section("category.default"));
        // The third argument picks whether a tooltip is attached; only showMaxMin, enableTooltip
        // and useColors get one.
        rows.add(this.toggle("showValue", this.config.showValue, false, value -> this.config.showValue = value));
        rows.add(this.toggle("showMaxMin", this.config.showMaxMin, true, value -> this.config.showMaxMin = value));
        rows.add(this.toggle("enableTooltip", this.config.enableTooltip, true, value -> this.config.enableTooltip = value));
        rows.add(this.toggle("valueUp", this.config.valueUp, false, value -> this.config.valueUp = value));
        rows.add(this.toggle("useColors", this.config.useColors, true, value -> this.config.useColors = value));
        rows.add(this.color("goodColor", this.config.goodColor, value -> this.config.goodColor = value));
        rows.add(this.color("neutralColor", this.config.neutralColor, value -> this.config.neutralColor = value));
        rows.add(this.color("badColor", this.config.badColor, value -> this.config.badColor = value));

        rows.add(section("category.coloring"));
        rows.add(this.limit("goodHorseJumpValue", this.config.goodHorseJumpValue, value -> this.config.goodHorseJumpValue = value));
        rows.add(this.limit("badHorseJumpValue", this.config.badHorseJumpValue, value -> this.config.badHorseJumpValue = value));
        rows.add(this.limit("goodHorseSpeedValue", this.config.goodHorseSpeedValue, value -> this.config.goodHorseSpeedValue = value));
        rows.add(this.limit("badHorseSpeedValue", this.config.badHorseSpeedValue, value -> this.config.badHorseSpeedValue = value));
        rows.add(this.limit("goodHorseHeartsValue", this.config.goodHorseHeartsValue, value -> this.config.goodHorseHeartsValue = value));
        rows.add(this.limit("badHorseHeartsValue", this.config.badHorseHeartsValue, value -> this.config.badHorseHeartsValue = value));
        rows.add(this.limit("goodStrengthValue", this.config.goodStrengthValue, value -> this.config.goodStrengthValue = value));
        rows.add(this.limit("badStrengthValue", this.config.badStrengthValue, value -> this.config.badStrengthValue = value));
        return rows;
    }

    /**
     * A heading row has no widget, tooltip or preview, so it only draws the yellow bold label and
     * exposes no children.
     */
    private Row section(final String key) {
        return new Row(this.font, Component.translatable(PREFIX + key)
                .withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD), null, null, null);
    }

    private Row toggle(
            final String option,
            final boolean value,
            final boolean tooltip,
            final Consumer<Boolean> save
    ) {
        // displayOnlyValue with an empty caption makes the button show just on/off, since the Row
        // draws the label itself; each cycle writes the new state through save.
        final CycleButton<Boolean> button = CycleButton.onOffBuilder(value).displayOnlyValue()
                .create(0, 0, WIDGET_WIDTH, 20, Component.empty(), (cycle, enabled) -> save.accept(enabled));
        return new Row(this.font, label(option), tooltip ? tooltip(option) : null, button, null);
    }

    private Row color(final String option, final int value, final IntConsumer save) {
        final EditBox box = new EditBox(this.font, 0, 0, WIDGET_WIDTH, 18, label(option));
        // Seven characters fit a '#' plus six hex digits.
        box.setMaxLength(7);
        // The alpha byte is masked off for display, e.g. 0xFF55FF55 is shown as "#55FF55".
        box.setValue(String.format(Locale.ROOT, "#%06X", value & 0xFFFFFF));

        // A one-element array lets the responder lambda update the value that the preview supplier
        // reads each frame; invalid text leaves the last valid colour both shown and saved.
        final int[] shown = {value};
        box.setResponder(text -> {
            final Integer rgb = parseColor(text);
            // Text turns red while it does not parse, and the config keeps its previous value.
            box.setTextColor(rgb == null ? INVALID_COLOR : VALID_COLOR);
            if (rgb != null) {
                // parseColor returns plain RGB, so full alpha is forced on, e.g. "#00FF00" becomes
                // 0xFF00FF00 for both the swatch and the config.
                shown[0] = 0xFF000000 | rgb;
                save.accept(shown[0]);
            }
        });
        return new Row(this.font, label(option), null, box, () -> shown[0]);
    }

    private Row limit(final String option, final float value, final Consumer<Float> save) {
        final EditBox box = new EditBox(this.font, 0, 0, WIDGET_WIDTH, 18, label(option));
        box.setMaxLength(10);
        // Whole numbers are shown without a fraction, so 3.0 appears as "3".
        box.setValue(formatNumber(value));
        // As with colours, unparsable or negative text only turns the field red, and the config
        // keeps the last accepted number.
        box.setResponder(text -> {
            final Float number = parseNumber(text);
            box.setTextColor(number == null ? INVALID_COLOR : VALID_COLOR);
            if (number != null) {
                save.accept(number);
            }
        });
        return new Row(this.font, label(option), tooltip(option), box, null);
    }

    private static Component label(final String option) {
        return Component.translatable(PREFIX + "option." + option);
    }

    private static Component tooltip(final String option) {
        return Component.translatable(PREFIX + "option." + option + ".@Tooltip");
    }

    /**
     * Accepts surrounding whitespace, an optional leading '#', and exactly six hex digits in
     * either case; returns 24-bit RGB with no alpha, e.g. " #ff8000 " gives 0xFF8000, while "#fff"
     * gives null.
     */
    static @Nullable Integer parseColor(final String text) {
        String hex = text.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (!hex.matches("[0-9a-fA-F]{6}")) {
            return null;
        }
        return Integer.parseInt(hex, 16);
    }

    static @Nullable Float parseNumber(final String text) {
        try {
            // A comma is taken as the decimal separator, so "1,5" parses as 1.5; NaN, infinities
            // and negatives are rejected as null just like unparsable text.
            final float value = Float.parseFloat(text.trim().replace(',', '.'));
            return Float.isFinite(value) && value >= 0.0F ? value : null;
        } catch (final NumberFormatException ignored) {
            return null;
        }
    }

    private static String formatNumber(final float value) {
        // Integral values print without ".0" (2.0 becomes "2"); others use Float.toString (2.5
        // stays "2.5").
        return value == Math.rint(value) ? Long.toString((long) value) : Float.toString(value);
    }

    /**
     * Scrolling list of Row entries with a fixed row height of 24 pixels.
     */
    private static final class OptionList extends ContainerObjectSelectionList<Row> {
        private static final int ROW_HEIGHT = 24;

        OptionList(final Minecraft minecraft, final int width, final int height, final int y) {
            super(minecraft, width, height, y, ROW_HEIGHT);
        }

        void setRows(final List<Row> rows) {
            // The scroll offset is read before the entries are cleared and put back afterwards, so
            // a reset does not jump the view to the top.
            final double scroll = this.scrollAmount();
            this.clearEntries();
            rows.forEach(this::addEntry);
            this.setScrollAmount(scroll);
        }

        @Override
        public int getRowWidth() {
            // Rows are capped at 340 pixels wide and otherwise leave a 24-pixel margin, e.g. a
            // 300-wide list gives 276.
            return Math.min(340, this.width - 24);
        }
    }

    /**
     * One list line: a label on the left and, when present, a control on the right with an
     * optional colour swatch beside it.
     */
    private static final class Row extends ContainerObjectSelectionList.Entry<Row> {
        private final Font font;
        private final Component label;
        private final @Nullable Component tooltip;
        private final @Nullable AbstractWidget widget;
        private final @Nullable IntSupplier preview;

        Row(
                final Font font,
                final Component label,
                final @Nullable Component tooltip,
                final @Nullable AbstractWidget widget,
                final @Nullable IntSupplier preview
        ) {
            this.font = font;
            this.label = label;
            this.tooltip = tooltip;
            this.widget = widget;
            this.preview = preview;
            // Attaching the tooltip to the widget shows it when the control is hovered; hovering
            // the label is handled separately in extractContent.
            if (widget != null && tooltip != null) {
                widget.setTooltip(Tooltip.create(tooltip));
            }
        }

        @Override
        public void extractContent(
                final GuiGraphicsExtractor graphics,
                final int mouseX,
                final int mouseY,
                final boolean hovered,
                final float a
        ) {
            // Content is laid out from the right edge leftwards: widget, a 4-pixel gap, then the
            // swatch.
            int right = this.getContentRight();
            if (this.widget != null) {
                right -= this.widget.getWidth();
                // Position is set on every frame because the row's place changes as the list
                // scrolls; the widget is centred vertically in the row.
                this.widget.setPosition(right, this.getContentYMiddle() - this.widget.getHeight() / 2);
                this.widget.extractRenderState(graphics, mouseX, mouseY, a);
                right -= 4;
            }
            if (this.preview != null) {
                final int size = 14;
                final int top = this.getContentYMiddle() - size / 2;
                // The swatch is a 14-pixel black square with the preview colour filled one pixel
                // inside it, e.g. with right = 200 the border spans x 186–200 and the colour
                // 187–199.
                graphics.fill(right - size, top, right, top + size, 0xFF000000);
                graphics.fill(right - size + 1, top + 1, right - 1, top + size - 1, this.preview.getAsInt());
            }
            final int left = this.getContentX();
            final int y = this.getContentYMiddle() - this.font.lineHeight / 2;
            graphics.text(this.font, this.label, left, y, 0xFFFFFFFF);
            // Shows the tooltip only while the mouse is within the label text's own width and line
            // height.
            if (this.tooltip != null && mouseX >= left && mouseX < left + this.font.width(this.label)
                    && mouseY >= y && mouseY < y + this.font.lineHeight) {
                graphics.setTooltipForNextFrame(this.tooltip, mouseX, mouseY);
            }
        }

        @Override
        public List<? extends GuiEventListener> children() {
            // Exposing the widget as a child lets the list route clicks and key presses to it;
            // heading rows have none.
            return this.widget == null ? List.of() : List.of(this.widget);
        }

        @Override
        public List<? extends NarratableEntry> narratables() {
            return this.widget == null ? List.of() : List.of(this.widget);
        }
    }
}
