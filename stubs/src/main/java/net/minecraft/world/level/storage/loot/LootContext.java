package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/** Stand-in for the game's LootContext: the level, a random source and the loot's parameters. */
public class LootContext {
	private final ServerLevel level;
	private final RandomSource random;
	private final Map<LootContextParam<?>, Object> params;

	public LootContext(ServerLevel level, RandomSource random, Map<LootContextParam<?>, Object> params) {
		this.level = level;
		this.random = random;
		this.params = params;
	}

	@SuppressWarnings("unchecked")
	public <T> T getParamOrNull(LootContextParam<T> param) {
		return (T) params.get(param);
	}

	public ServerLevel getLevel() {
		return level;
	}

	public RandomSource getRandom() {
		return random;
	}
}
