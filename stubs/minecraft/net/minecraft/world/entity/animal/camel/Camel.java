// Stand-in for Minecraft's camel.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class Camel extends AbstractHorse { }
