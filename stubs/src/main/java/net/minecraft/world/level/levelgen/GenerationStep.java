package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import java.util.Locale;

/** Stand-in for the game's GenerationStep. */
public class GenerationStep {
	public enum Decoration {
		RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS,
		UNDERGROUND_ORES, UNDERGROUND_DECORATION, FLUID_SPRINGS, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION;

		/**
		 * Any letter case decodes here, while the game's codec matches lowercase names only.
		 */
		public static final Codec<Decoration> CODEC = json -> valueOf(json.getAsString().toUpperCase(Locale.ROOT));
	}
}
