package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * Stand-in for the game's PlacementModifierType, with the vanilla types the mod's data uses:
 * count (a fixed count), in_square, height_range (uniform between absolute heights) and biome
 * (every biome of the stand-in holds the features it decorates with).
 */
public interface PlacementModifierType<P extends PlacementModifier> {
	PlacementModifierType<PlacementModifier> COUNT = Vanilla.register("count", object -> {
		// Only a plain integer decodes here, while the game's count also takes an int provider
		// object.
		int count = object.get("count").getAsInt();
		return (random, pos) -> Stream.generate(() -> pos).limit(count);
	});
	PlacementModifierType<PlacementModifier> IN_SQUARE = Vanilla.register("in_square",
			object -> (random, pos) -> Stream.of(new BlockPos(pos.getX() + random.nextInt(16), pos.getY(), pos.getZ() + random.nextInt(16))));
	PlacementModifierType<PlacementModifier> HEIGHT_RANGE = Vanilla.register("height_range", object -> {
		JsonObject height = object.getAsJsonObject("height");
		if (!ResourceLocation.parse(height.get("type").getAsString()).equals(ResourceLocation.parse("uniform")))
			throw new IllegalArgumentException("The stand-in knows only uniform heights: " + height);
		// Only absolute anchors are read here, while the game also takes above_bottom and
		// below_top anchors.
		int min = height.getAsJsonObject("min_inclusive").get("absolute").getAsInt();
		int max = height.getAsJsonObject("max_inclusive").get("absolute").getAsInt();
		return (random, pos) -> Stream.of(new BlockPos(pos.getX(), min + random.nextInt(max - min + 1), pos.getZ()));
	});
	PlacementModifierType<PlacementModifier> BIOME_FILTER = Vanilla.register("biome", object -> (random, pos) -> Stream.of(pos));

	MapCodec<P> codec();

	record Vanilla(Function<JsonObject, BiFunction<RandomSource, BlockPos, Stream<BlockPos>>> decoder) implements PlacementModifierType<PlacementModifier> {
		static Vanilla register(String name, Function<JsonObject, BiFunction<RandomSource, BlockPos, Stream<BlockPos>>> decoder) {
			Vanilla type = new Vanilla(decoder);
			Registry.of(Registries.PLACEMENT_MODIFIER_TYPE).register(ResourceLocation.parse(name), type);
			return type;
		}

		@Override
		public MapCodec<PlacementModifier> codec() {
			return object -> {
				BiFunction<RandomSource, BlockPos, Stream<BlockPos>> positions = decoder.apply(object);
				return new PlacementModifier() {
					@Override
					public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos) {
						return positions.apply(random, pos);
					}

					@Override
					public PlacementModifierType<?> type() {
						return Vanilla.this;
					}
				};
			};
		}
	}
}
