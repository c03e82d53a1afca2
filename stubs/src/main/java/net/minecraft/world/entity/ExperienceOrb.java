package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Stand-in for the game's ExperienceOrb: its value. */
public class ExperienceOrb extends Entity {
	private final int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(level, x, y, z);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
