package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for the game's ServerLevel: keeps the entities added to it. */
public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	/**
	 * Always adds; the game's can refuse.
	 */
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}
}
