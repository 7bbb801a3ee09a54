// Stand-in for Minecraft.
package net.minecraft.world.entity.animal.equine;

public class Horse extends AbstractHorse { }
