package net.neoforged.neoforge.common.world;

/** Stand-in for NeoForge's ModifiableBiomeInfo: as far as biome modifiers build a biome's features. */
public class ModifiableBiomeInfo {
	public record BiomeInfo() {
		/**
		 * NeoForge's builder also holds climate, special effects and mob spawn settings; this one
		 * holds only generation settings.
		 */
		public static class Builder {
			private final BiomeGenerationSettingsBuilder generationSettings = new BiomeGenerationSettingsBuilder();

			public BiomeGenerationSettingsBuilder getGenerationSettings() {
				return generationSettings;
			}
		}
	}
}
