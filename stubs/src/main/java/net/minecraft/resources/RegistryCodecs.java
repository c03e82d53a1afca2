package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.tags.TagKey;

/** Stand-in for the game's RegistryCodecs: a holder set written as "#tag", one id, or a list of ids. */
public final class RegistryCodecs {
	public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> key) {
		return json -> {
			Registry<E> registry = Registry.of(key);
			// Gives a direct set built from the tag, while the game decodes "#tag" to a named set
			// tied to the tag.
			if (json.isJsonPrimitive() && json.getAsString().startsWith("#"))
				return HolderSet.direct(registry.getTag(TagKey.create(key, ResourceLocation.parse(json.getAsString().substring(1)))));
			List<Holder<E>> holders = new ArrayList<>();
			for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json))
				holders.add(registry.holderByNameCodec().decode(id));
			return HolderSet.direct(holders);
		};
	}
}
