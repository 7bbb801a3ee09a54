// Stand-in for Minecraft's client: its font and its GUI.
package net.minecraft.client;

import net.minecraft.client.gui.*;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);

    public static Minecraft getInstance() { return INSTANCE; }
}
