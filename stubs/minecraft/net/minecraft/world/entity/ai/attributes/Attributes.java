// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes { MOVEMENT_SPEED, JUMP_STRENGTH, MAX_HEALTH }
