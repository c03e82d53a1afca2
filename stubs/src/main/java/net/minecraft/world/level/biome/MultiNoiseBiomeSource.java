package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Either;

import net.minecraft.core.Holder;

/**
 * Stand-in for the game's MultiNoiseBiomeSource, as far as the mod's mixin reads it: its climate
 * list, inline or a preset. The game's biome lookup is not here (no Mixin service can apply the
 * mixin to it).
 */
public class MultiNoiseBiomeSource {
	protected final Either<Climate.ParameterList<Holder<Biome>>, Holder<MultiNoiseBiomeSourceParameterList>> parameters;

	protected MultiNoiseBiomeSource(Either<Climate.ParameterList<Holder<Biome>>, Holder<MultiNoiseBiomeSourceParameterList>> parameters) {
		this.parameters = parameters;
	}
}
