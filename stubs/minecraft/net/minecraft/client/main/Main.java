// Stand-in for Minecraft: the game's start (see README).
package net.minecraft.client.main;

import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import java.util.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.HorseInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.equine.*;

public final class Main {
  /**
   * Unlike the game's real main, which parses launch options and runs the client, this one runs
   * the client entrypoints, renders one screen once and prints its text and tooltip lines.
   */
  public static void main(String[] args) {
    Minecraft minecraft = Minecraft.getInstance();
    FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    System.out.println("Client started");
    ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(listener -> listener.onClientStarted(minecraft));
    if (args.length == 0) return;
    Map<String, String> options = new HashMap<>(Map.of("strength", "1", "chest", "false", "mouse", "0,0"));
    for (String arg : args) options.put(arg.replaceAll("=.*", ""), arg.replaceAll(".*=", ""));
    // An Object, so that verifying Main loads no screen class before the audit would.
    Object screen;
    if (args[0].equals("config")) { // Mod Menu's config button
      screen = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
    } else {
      AbstractHorse mount = switch (args[0]) {
        case "horse" -> new Horse();
        case "skeleton_horse" -> new SkeletonHorse();
        case "llama" -> new Llama();
        case "camel" -> new Camel();
        default -> throw new IllegalArgumentException(args[0]);
      };
      mount.setBaseValue(MOVEMENT_SPEED, Double.parseDouble(options.get("speed")));
      mount.setBaseValue(JUMP_STRENGTH, Double.parseDouble(options.get("jump")));
      mount.setBaseValue(MAX_HEALTH, Double.parseDouble(options.get("health")));
      if (mount instanceof Llama llama) {
        llama.setStrength(Integer.parseInt(options.get("strength")));
        llama.setChest(Boolean.parseBoolean(options.get("chest")));
      }
      screen = new HorseInventoryScreen(mount, Component.literal(args[0]));
    }
    minecraft.gui.setScreen((Screen) screen);
    String[] mouse = options.get("mouse").split(",");
    GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
    minecraft.gui.screen.extractRenderState(graphics, Integer.parseInt(mouse[0]), Integer.parseInt(mouse[1]), 0);
    graphics.texts.forEach(System.out::println);
    graphics.tooltip.forEach(line -> System.out.println("tooltip: " + line));
  }
}
