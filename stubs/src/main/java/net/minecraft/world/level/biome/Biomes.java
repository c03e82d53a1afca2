package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's Biomes: the keys the mod and the stand-in host use, each with a registered biome. */
public final class Biomes {
	public static final ResourceKey<Biome> PLAINS = register("plains");
	public static final ResourceKey<Biome> SNOWY_PLAINS = register("snowy_plains");
	public static final ResourceKey<Biome> DESERT = register("desert");
	public static final ResourceKey<Biome> DEEP_DARK = register("deep_dark");

	private static ResourceKey<Biome> register(String name) {
		return Registry.of(Registries.BIOME).register(ResourceLocation.parse(name), new Biome()).key();
	}
}
