/*
 * Carries no drops, tool or dropped experience and cannot be cancelled, unlike NeoForge's event.
 */
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's BlockDropsEvent: a block broken with its drops, posted on the game bus. */
public class BlockDropsEvent extends Event {
	private final ServerLevel level;
	private final BlockPos pos;
	private final BlockState state;
	private final Entity breaker;

	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, Entity breaker) {
		this.level = level;
		this.pos = pos;
		this.state = state;
		this.breaker = breaker;
	}

	public ServerLevel getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getState() {
		return state;
	}

	public Entity getBreaker() {
		return breaker;
	}
}
