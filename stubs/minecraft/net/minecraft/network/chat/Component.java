// Stand-in for Minecraft: text, translated by the mods' en_us files.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;
import com.google.gson.Gson;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;

public record Component(String text, Object[] args) {
  private static final Map<String, String> LANGUAGE = new HashMap<>();

  static {
    for (var mod : FabricLoader.getInstance().getAllMods()) {
      InputStream in = Component.class.getResourceAsStream("/assets/" + mod.id() + "/lang/en_us.json");
      if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
    }
  }

  public static Component literal(String text) { return new Component(text, null); }
  public static Component empty() { return literal(""); }
  public static Component translatable(String key, Object... args) { return new Component(key, args); }
  /**
   * Styles are dropped here, unlike Minecraft, which returns the text with them applied.
   */
  public Component withStyle(ChatFormatting... styles) { return this; }

  public String getString() {
    if (args == null || !LANGUAGE.containsKey(text)) return text;
    return String.format(LANGUAGE.get(text), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
  }
}
