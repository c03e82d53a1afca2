package net.neoforged.neoforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** Stand-in for NeoForge's BiomeGenerationSettingsBuilder: the features of a biome, by step. */
public class BiomeGenerationSettingsBuilder {
	private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

	public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
		features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
		return this;
	}

	public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
		// A step with no features gives an unmodifiable list that is not stored here, while the
		// game returns the step's own list, which callers can edit.
		return features.getOrDefault(step, List.of());
	}
}
