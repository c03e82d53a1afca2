package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.KeyDispatchDataCodec;

/** Stand-in for the game's DensityFunction: a value at a block position, decoded by its registered type. */
public interface DensityFunction {
	Codec<DensityFunction> DIRECT_CODEC = json -> Registry.of(Registries.DENSITY_FUNCTION_TYPE).<DensityFunction>dispatch(Function.identity()).decode(json);

	double compute(FunctionContext context);

	double minValue();

	double maxValue();

	KeyDispatchDataCodec<? extends DensityFunction> codec();

	interface SimpleFunction extends DensityFunction {
	}

	interface FunctionContext {
		int blockX();

		int blockY();

		int blockZ();
	}

	record SinglePointContext(int blockX, int blockY, int blockZ) implements FunctionContext {
	}
}
