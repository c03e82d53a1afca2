package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.List;

/** Stand-in for the game's Climate: quantized climate points and the ranges biomes claim. */
public class Climate {
	public static long quantizeCoord(float coord) {
		return (long) (coord * 10000.0F);
	}

	public static float unquantizeCoord(long coord) {
		return (float) coord / 10000.0F;
	}

	public record TargetPoint(long temperature, long humidity, long continentalness, long erosion, long depth, long weirdness) {
	}

	public record Parameter(long min, long max) {
		public static Parameter span(float min, float max) {
			// No min-above-max check; the game's span throws on it.
			return new Parameter(quantizeCoord(min), quantizeCoord(max));
		}

		/** How far the target lies outside this range; 0 inside it. */
		public long distance(long target) {
			long above = target - max;
			long below = min - target;
			return above > 0L ? above : Math.max(below, 0L);
		}
	}

	public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion,
			Parameter depth, Parameter weirdness, long offset) {
	}

	public record ParameterList<T>(List<Pair<ParameterPoint, T>> values) {
	}
}
