// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.*;
import net.minecraft.client.Minecraft;

public final class ClientLifecycleEvents {
  public static final Event<ClientStarted> CLIENT_STARTED = new Event<>();

  public interface ClientStarted { void onClientStarted(Minecraft client); }

  public static final class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
  }
}
