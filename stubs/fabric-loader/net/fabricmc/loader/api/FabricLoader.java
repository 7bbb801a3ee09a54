// Stand-in for Fabric Loader: mods are the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.Gson;

public final class FabricLoader {
  private static final FabricLoader INSTANCE = new FabricLoader();
  private final List<Mod> mods = new ArrayList<>();

  public record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) { }

  private FabricLoader() {
    try {
      for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
        try (Reader in = new InputStreamReader(url.openStream())) { mods.add(new Gson().fromJson(in, Mod.class)); }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static FabricLoader getInstance() { return INSTANCE; }
  public List<Mod> getAllMods() { return mods; }
  public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }
  /**
   * Only ids from fabric.mod.json files on the class path count here; Fabric Loader also reports
   * built-in ids such as minecraft and java.
   */
  public boolean isModLoaded(String id) { return mods.stream().anyMatch(mod -> mod.id().equals(id)); }

  public <T> List<T> getEntrypoints(String key, Class<T> type) {
    List<T> entrypoints = new ArrayList<>();
    for (Mod mod : mods) {
      for (String name : mod.entrypoints() == null ? List.<String>of() : mod.entrypoints().getOrDefault(key, List.of())) {
        try {
          entrypoints.add(type.cast(Class.forName(name, true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    return entrypoints;
  }
}
