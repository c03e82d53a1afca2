package net.neoforged.neoforge.event.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's BlockDropsEvent: a broken block's drops, posted on the game bus. */
public class BlockDropsEvent extends Event {
	private final ServerLevel level;
	private final BlockPos pos;
	private final BlockState state;
	private final List<ItemStack> drops;
	private final Entity breaker;

	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, List<ItemStack> drops, Entity breaker) {
		this.level = level;
		this.pos = pos;
		this.state = state;
		this.drops = drops;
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

	public List<ItemStack> getDrops() {
		return drops;
	}

	public Entity getBreaker() {
		return breaker;
	}
}
