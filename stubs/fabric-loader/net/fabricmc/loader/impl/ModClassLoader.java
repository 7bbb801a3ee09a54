// Stand-in for Fabric Loader: its class loader, which passes game and mod classes through Mixin.
package net.fabricmc.loader.impl;

import java.io.*;
import java.util.regex.Pattern;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class ModClassLoader extends ClassLoader {
  /** Shared with the loader and so loaded by the parent. */
  private static final Pattern SHARED = Pattern.compile("(javax?|jdk|sun|com\\.google|org\\.(spongepowered|objectweb|junit|opentest4j|apiguardian|apache\\.maven)"
      + "|net\\.fabricmc\\.(api|loader))\\..*");
  private IMixinTransformer transformer;

  public ModClassLoader(ClassLoader parent) { super(parent); }

  @Override
  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (SHARED.matcher(name).matches()) return super.loadClass(name, resolve);
    synchronized (getClassLoadingLock(name)) {
      Class<?> loaded = findLoadedClass(name);
      if (loaded != null) return loaded;
      try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
        if (in == null) throw new ClassNotFoundException(name);
        byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
        return defineClass(name, bytes, 0, bytes.length);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  private synchronized IMixinTransformer transformer() {
    if (transformer == null) {
      MixinBootstrap.init();
      MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
      for (var mod : FabricLoader.getInstance().getAllMods()) {
        if (mod.mixins() != null) mod.mixins().forEach(Mixins::addConfiguration);
      }
      MixinHost.phases.accept(MixinEnvironment.Phase.DEFAULT);
      transformer = ((MixinHost) MixinService.getService()).createTransformer();
    }
    return transformer;
  }
}
