// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.equine;

public abstract class AbstractChestedHorse extends AbstractHorse {
  private boolean chest;

  public boolean hasChest() { return chest; }
  public void setChest(boolean chest) { this.chest = chest; }
}
