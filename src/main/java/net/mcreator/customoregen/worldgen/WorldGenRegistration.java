/*
 * Declares three DeferredRegisters under the "custom_ore_gen" namespace: density function types,
 * placement modifier types and biome modifier serializers. Each register holds one entry that
 * binds a registry name to a codec from this package, and data files select that codec by the
 * name. Entries only exist after each DeferredRegister has been registered on the mod event bus.
 */
package net.mcreator.customoregen.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Deferred registry for Custom Ore Gen's worldgen primitives.
 */
public class WorldGenRegistration {

	public static final DeferredRegister<MapCodec<? extends DensityFunction>> DENSITY_FUNCTION_TYPES =
			DeferredRegister.create(Registries.DENSITY_FUNCTION_TYPE, "custom_ore_gen");

	/**
	 * Data files refer to this as "custom_ore_gen:latitude_signal", and because its codec is a
	 * unit codec it takes no parameters.
	 */
	public static final DeferredHolder<MapCodec<? extends DensityFunction>, MapCodec<? extends DensityFunction>> LATITUDE_SIGNAL =
			DENSITY_FUNCTION_TYPES.register("latitude_signal", () -> LatitudeSignalDensityFunction.DATA_CODEC);

	// Latitude zone placement modifier for ore spawning control
	public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_MODIFIERS =
			DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "custom_ore_gen");

	/**
	 * The outer lambda is the registry supplier, while the inner lambda implements
	 * PlacementModifierType's single codec() method and returns LatitudeZonePlacement.CODEC.
	 */
	public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<LatitudeZonePlacement>> LATITUDE_ZONE_PLACEMENT =
			PLACEMENT_MODIFIERS.register("latitude_zone", () -> () -> LatitudeZonePlacement.CODEC);

	// Biome-modifier that adds a list of PlacedFeatures to its biomes, but only when the matching
	// config toggle is enabled.
	public static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
			DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "custom_ore_gen");

	/**
	 * Biome modifier files with type "custom_ore_gen:config_gated_features" are decoded by this
	 * codec, reading the "biomes", "gate_groups" and "step" fields.
	 */
	public static final DeferredHolder<MapCodec<? extends BiomeModifier>, MapCodec<? extends BiomeModifier>> CONFIG_GATED_FEATURES =
			BIOME_MODIFIER_SERIALIZERS.register("config_gated_features", () -> ConfigGatedFeaturesModifier.CODEC);
}
