/*
 * Keys holds only three of NeoForge's registry keys, and the class holds none of its registries.
 */
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.world.BiomeModifier;

/** Stand-in for NeoForge's NeoForgeRegistries: the keys of its registries that the mod and the host use. */
public class NeoForgeRegistries {
	public static class Keys {
		public static final ResourceKey<Registry<MapCodec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = create("global_loot_modifier_serializers");
		public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = create("biome_modifier_serializers");
		public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = create("biome_modifier");

		private static <T> ResourceKey<Registry<T>> create(String name) {
			return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
		}
	}
}
