/*
 * Draws a mount's stats on its inventory screen by adding code at the end of the screen's label
 * drawing. On each draw it reads the config, asks StatLines for the mount's lines, and draws each
 * value. When enabled, it also draws the value's range in gray and sets a tooltip for the line
 * under the mouse. Lines go in a column right of the mount preview, or in a row after the title
 * when valueUp is set or the mount carries a chest.
 */
package monkey.lumpy.horse.stats.vanilla.mixin;

import monkey.lumpy.horse.stats.vanilla.HorseStatsVanilla;
import monkey.lumpy.horse.stats.vanilla.config.ModConfig;
import monkey.lumpy.horse.stats.vanilla.gui.StatLines;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.HorseInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.equine.AbstractChestedHorse;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merges this class into HorseInventoryScreen; extending AbstractContainerScreen lets the
 * code use its font, title, label and panel position fields.
 */
@Mixin(HorseInventoryScreen.class)
public abstract class HorseInventoryScreenMixin extends AbstractContainerScreen {
    /**
     * Range text always uses this fixed gray, never a configured color.
     */
    private static final int RANGE_COLOR = 0xFF808080;

    /**
     * Bound to the target screen's own horse field, which holds the mount being shown.
     */
    @Shadow
    @Final
    private AbstractHorse horse;

    /**
     * Needed only to compile against the superclass; Mixin does not add it to the target.
     */
    protected HorseInventoryScreenMixin(final Component title) {
        super(title);
    }

    /**
     * TAIL runs after the vanilla labels, in their coordinates, so the positions below are
     * relative to the panel's top-left corner.
     */
    @Inject(method = "extractLabels", at = @At("TAIL"))
    private void horsestatsvanilla$drawStats(final GuiGraphicsExtractor graphics, final int mouseX, final int mouseY,
                                             final CallbackInfo info) {
        final ModConfig config = HorseStatsVanilla.config();
        // There are no lines when showValue is off or when StatLines.of gives null.
        final StatLines stats = config.showValue ? StatLines.of(this.horse) : null;
        if (stats == null) {
            return;
        }
        // Right of the mount's preview one per row, or after the title when a chest fills that area.
        final boolean topRow = config.valueUp || this.horse instanceof AbstractChestedHorse chested && chested.hasChest();
        // Example: under the title "Horse" at x 8, with five characters six pixels wide as in the
        // tests, a chested llama's row starts at 8 + 30 + 8 = 46. Without a chest, the column
        // starts at 82,20.
        int x = topRow ? this.titleLabelX + this.font.width(this.title) + 8 : 82;
        int y = topRow ? this.titleLabelY : 20;
        for (final StatLines.Line line : stats.getLines()) {
            final Component value = Component.literal(line.stat().symbol() + " " + line.value());
            graphics.text(this.font, value, x, y, line.color());
            int width = this.font.width(value);
            if (config.showMaxMin && line.range() != null) {
                final Component range = Component.literal(" (" + line.range() + ")");
                // The range starts where the value ends: "➟ 12.6" is 36 wide, so at x 82 its range
                // goes at 118.
                graphics.text(this.font, range, x + width, y, RANGE_COLOR);
                width += this.font.width(range);
            }
            // Relative to the panel, as the lines are.
            final int mouseInX = mouseX - this.leftPos - x;
            // Example: with the mouse at 160,60, the panel at 72,37 and the first line at 82,20,
            // this gives 6,3, which is inside the speed line.
            final int mouseInY = mouseY - this.topPos - y;
            // The hit box is the line's full drawn width, range included, and one font line tall.
            if (config.enableTooltip && mouseInX >= 0 && mouseInX < width && mouseInY >= 0 && mouseInY < this.font.lineHeight) {
                graphics.setComponentTooltipForNextFrame(this.font, stats.getTooltip(line.stat()), mouseX, mouseY);
            }
            if (topRow) {
                // In row layout, each line starts six pixels after the previous line's text ends.
                x += width + 6;
            } else {
                y += this.font.lineHeight + 2;
            }
        }
    }
}
