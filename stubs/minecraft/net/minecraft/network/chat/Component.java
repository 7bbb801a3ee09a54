// Stand-in for Minecraft's text: translated by the mods' en_us files; styles are not kept.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;

import com.google.gson.JsonParser;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;

public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    static {
        for (var mod : FabricLoader.getInstance().getAllMods()) {
            InputStream in = Component.class.getResourceAsStream("/assets/" + mod.id() + "/lang/en_us.json");
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().entrySet()
                        .forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
    }

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) { return new Component(text, null); }
    public static Component empty() { return literal(""); }
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public Component withStyle(ChatFormatting... styles) { return this; }

    public String getString() {
        if (args == null || !LANGUAGE.containsKey(text)) return text;
        return String.format(LANGUAGE.get(text), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray());
    }
}
