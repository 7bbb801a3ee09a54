// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public final class Font {
  public final int lineHeight = 9;

  /**
   * Minecraft measures each glyph.
   */
  public int width(Component text) { return text.getString().length() * 6; }
}
