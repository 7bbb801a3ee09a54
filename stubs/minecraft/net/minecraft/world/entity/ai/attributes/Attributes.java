// Stand-in for Minecraft's entity attributes.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes { MOVEMENT_SPEED, JUMP_STRENGTH, MAX_HEALTH }
