package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Stand-in for the game's Entity: its position. */
public class Entity {
	private final double x, y, z;

	/**
	 * Ignores the level, which the game's entity keeps.
	 */
	public Entity(Level level, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}
}
