package net.neoforged.neoforge.common.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Stand-in for NeoForge's BiomeModifier: changes a biome in phases, decoded by its registered serializer. */
public interface BiomeModifier {
	Codec<BiomeModifier> DIRECT_CODEC = json -> Registry.of(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)
			.<BiomeModifier>dispatch(Function.identity()).decode(json);

	void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

	MapCodec<? extends BiomeModifier> codec();

	enum Phase {
		BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING
	}
}
