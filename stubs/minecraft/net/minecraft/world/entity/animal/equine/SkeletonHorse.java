// Stand-in for Minecraft's skeleton horse.
package net.minecraft.world.entity.animal.equine;

public class SkeletonHorse extends AbstractHorse { }
