// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.equine;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public abstract class AbstractHorse {
  private final Map<Attributes, Double> attributes = new EnumMap<>(Attributes.class);

  public void setBaseValue(Attributes attribute, double value) { attributes.put(attribute, value); }
  /**
   * An unset attribute gives 0 here; Minecraft's horses start from registered defaults.
   */
  public double getAttributeValue(Attributes attribute) { return attributes.getOrDefault(attribute, 0.0); }
  public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
}
