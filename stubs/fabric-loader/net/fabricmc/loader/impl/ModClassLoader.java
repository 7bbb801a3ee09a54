// Stand-in for Fabric Loader's class loader, run as the system class loader: it boots Mixin with
// the mods' mixin configs and passes each game and mod class through Mixin's transformer.
package net.fabricmc.loader.impl;

import java.io.*;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class ModClassLoader extends ClassLoader {
    /** Loaded by the parent and shared with the loader. */
    private static final List<String> SHARED = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "net.fabricmc.api.", "net.fabricmc.loader.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "org.apache.maven.");
    private IMixinTransformer transformer;

    public ModClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (SHARED.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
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
