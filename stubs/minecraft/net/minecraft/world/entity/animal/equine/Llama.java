// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.equine;

public class Llama extends AbstractChestedHorse {
  private int strength = 1;

  public int getStrength() { return strength; }
  /**
   * Unclamped here; Minecraft keeps strength within 1 to 5.
   */
  public void setStrength(int strength) { this.strength = strength; }
}
