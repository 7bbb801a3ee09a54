// Stand-in for Minecraft.
package net.minecraft.network.chat;

public final class CommonComponents {
  /**
   * A literal here; Minecraft translates the gui.done key.
   */
  public static final Component GUI_DONE = Component.literal("Done");
}
