// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public final class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  public final Gui gui = new Gui();

  public static Minecraft getInstance() { return INSTANCE; }

  public final class Gui {
    public Screen screen;

    public void setScreen(Screen screen) {
      this.screen = screen;
      // The size is fixed here; Minecraft uses the window's scaled size.
      if (screen != null) screen.init(Minecraft.this, 320, 240);
    }
  }
}
