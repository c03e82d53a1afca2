package net.mcreator.customoregen.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.mcreator.customoregen.config.ConfigHelper;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/**
 * BiomeModifier that adds a configured set of {@link PlacedFeature}s to the selected biomes,
 * skipping any "group" of features whose toggle is currently disabled in the config.
 */
public class ConfigGatedFeaturesModifier implements BiomeModifier {

	/**
	 * The codec's field names "biomes", "gate_groups" and "step" are the JSON keys of the biome
	 * modifier file; renaming one breaks every data file that uses it.
	 */
	public static final MapCodec<ConfigGatedFeaturesModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> inst.group(
			Biome.LIST_CODEC.fieldOf("biomes").forGetter(m -> m.biomes),
			GateGroup.CODEC.listOf().fieldOf("gate_groups").forGetter(m -> m.groups),
			GenerationStep.Decoration.CODEC.fieldOf("step").forGetter(m -> m.step)
	).apply(inst, ConfigGatedFeaturesModifier::new));

	private final HolderSet<Biome> biomes;
	private final List<GateGroup> groups;
	private final GenerationStep.Decoration step;

	public ConfigGatedFeaturesModifier(HolderSet<Biome> biomes, List<GateGroup> groups, GenerationStep.Decoration step) {
		this.biomes = biomes;
		this.groups = groups;
		this.step = step;
	}

	@Override
	public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
		// Features are only added in the ADD phase; without this check every group would be added
		// again in each later phase.
		if (phase != Phase.ADD) return;
		if (!biomes.contains(biome)) return;
		for (GateGroup group : groups) {
			boolean enabled;
			try {
				// A thrown error from the config lookup is caught so one unreadable toggle cannot
				// stop the remaining groups from being processed.
				enabled = ConfigHelper.isFeatureEnabled(group.toggle());
			} catch (Throwable t) {
				enabled = true; // fail-open: treat the group as enabled if its toggle can't be read
			}
			if (!enabled) continue;
			// Every feature in an enabled group goes into the same decoration step set on the
			// modifier, in the order the holder set gives them.
			for (Holder<PlacedFeature> feature : group.features) {
				builder.getGenerationSettings().addFeature(step, feature);
			}
		}
	}

	@Override
	public MapCodec<? extends BiomeModifier> codec() {
		return CODEC;
	}

	/** A set of placed features that all share one config toggle. */
	public record GateGroup(String toggle, HolderSet<PlacedFeature> features) {
		public static final Codec<GateGroup> CODEC = RecordCodecBuilder.create(inst -> inst.group(
				Codec.STRING.fieldOf("toggle").forGetter(GateGroup::toggle),
				PlacedFeature.LIST_CODEC.fieldOf("features").forGetter(GateGroup::features)
		).apply(inst, GateGroup::new));
	}
}
