// Stand-in for Minecraft's horse.
package net.minecraft.world.entity.animal.equine;

public class Horse extends AbstractHorse { }
