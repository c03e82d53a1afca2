package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;

import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;

/** Stand-in for the game's PlacementModifier: turns a position into the positions a feature is placed at. */
public abstract class PlacementModifier {
	public static final Codec<PlacementModifier> CODEC = json -> Registry.of(Registries.PLACEMENT_MODIFIER_TYPE)
			.<PlacementModifier>dispatch(PlacementModifierType::codec).decode(json);

	public abstract Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos pos);

	public abstract PlacementModifierType<?> type();
}
