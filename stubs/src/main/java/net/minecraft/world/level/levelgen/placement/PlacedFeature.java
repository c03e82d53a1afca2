package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Stand-in for the game's PlacedFeature: a configured feature and the placement that runs before it. */
public record PlacedFeature(Holder<ConfiguredFeature> feature, List<PlacementModifier> placement) {
	/**
	 * The feature must be named here; the game also accepts one written inline.
	 */
	public static final Codec<PlacedFeature> DIRECT_CODEC = RecordCodecBuilder.create(inst -> inst.group(
			Registry.of(Registries.CONFIGURED_FEATURE).holderByNameCodec().fieldOf("feature").forGetter(PlacedFeature::feature),
			PlacementModifier.CODEC.listOf().fieldOf("placement").forGetter(PlacedFeature::placement)
	).apply(inst, PlacedFeature::new));
	public static final Codec<HolderSet<PlacedFeature>> LIST_CODEC = RegistryCodecs.homogeneousList(Registries.PLACED_FEATURE);

	/** The positions the placement lets through, starting from the given one. */
	public Stream<BlockPos> getPositions(PlacementContext context, RandomSource random, BlockPos origin) {
		Stream<BlockPos> positions = Stream.of(origin);
		for (PlacementModifier modifier : placement)
			positions = positions.flatMap(pos -> modifier.getPositions(context, random, pos));
		return positions;
	}
}
