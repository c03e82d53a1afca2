package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryCodecs;

/** Stand-in for the game's Biome: an entry of the biome registry, with no climate or features of its own. */
public class Biome {
	public static final Codec<HolderSet<Biome>> LIST_CODEC = RegistryCodecs.homogeneousList(Registries.BIOME);
}
