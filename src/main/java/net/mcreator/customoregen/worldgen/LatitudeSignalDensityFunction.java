package net.mcreator.customoregen.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * A density function that provides a raw latitude signal (-1.0 to 1.0) based on
 * the signed Z coordinate.
 *
 * Co-ordinate convention in this mod:
 *   Z = 0        : signal 0
 *   Z > 0        : increasingly Hot
 *   Z < 0        : increasingly Cold
 */
public record LatitudeSignalDensityFunction() implements DensityFunction.SimpleFunction {

	/**
	 * The signal reaches ±1 at Z = ±32000 and stays clamped beyond it; for example Z = 8000 gives
	 * 0.25 and Z = -40000 gives -1.0.
	 */
	private static final double TEMPERATURE_SCALE = 32_000.0;

	public static final MapCodec<LatitudeSignalDensityFunction> DATA_CODEC =
			MapCodec.unit(new LatitudeSignalDensityFunction());
	public static final KeyDispatchDataCodec<LatitudeSignalDensityFunction> CODEC =
			KeyDispatchDataCodec.of(DATA_CODEC);

	@Override
	public double compute(DensityFunction.FunctionContext context) {
		// Signed linear gradient over Z, clamped to [-1, 1].
		double latitude = context.blockZ() / TEMPERATURE_SCALE;
		// Clamping keeps the output inside the range reported by minValue and maxValue.
		return latitude < -1.0 ? -1.0 : (latitude > 1.0 ? 1.0 : latitude);
	}

	@Override
	public double minValue() {
		return -1.0;
	}

	@Override
	public double maxValue() {
		return 1.0;
	}

	@Override
	public KeyDispatchDataCodec<? extends DensityFunction> codec() {
		return CODEC;
	}
}
