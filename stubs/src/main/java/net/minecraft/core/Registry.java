package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Stand-in for the game's registries: one per registry key, entries by id, holders bound on
 * registration, tags read from the data files on the class path the first time they are asked for.
 */
public final class Registry<T> implements HolderLookup.RegistryLookup<T> {
	private static final Map<ResourceKey<?>, Registry<?>> ALL = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();

	private Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
	}

	/** The data folder of this registry: "worldgen/biome", "neoforge/biome_modifier". */
	public String folder() {
		ResourceLocation id = key.location();
		return id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "/" + id.getPath();
	}

	public synchronized Holder.Reference<T> register(ResourceLocation id, T value) {
		Holder.Reference<T> holder = holder(id);
		if (holder.isBound())
			throw new IllegalStateException("Duplicate registration " + id + " in " + key);
		holder.bindValue(value);
		byValue.put(value, holder);
		return holder;
	}

	/** The holder of an id, unbound until that id is registered. */
	public synchronized Holder.Reference<T> holder(ResourceLocation id) {
		return byId.computeIfAbsent(id, i -> new Holder.Reference<>(ResourceKey.create(key, i)));
	}

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
		Holder.Reference<T> holder = byId.get(entry.location());
		if (holder == null || !holder.isBound())
			throw new IllegalStateException("Missing key in " + key + ": " + entry);
		return holder;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byId.get(id);
		return holder == null || !holder.isBound() ? null : holder.value();
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	public Holder.Reference<T> wrapAsHolder(T value) {
		return byValue.get(value);
	}

	/** The bound entries, in registration order. */
	public synchronized List<Holder.Reference<T>> holders() {
		return byId.values().stream().filter(Holder::isBound).toList();
	}

	/** Every data file of the tag, merged across the class path, "#tag" entries resolved. */
	public synchronized List<Holder<T>> getTag(TagKey<T> tag) {
		List<Holder<T>> known = tags.get(tag);
		if (known != null)
			return known;
		List<Holder<T>> entries = new ArrayList<>();
		String file = "data/" + tag.location().getNamespace() + "/tags/" + folder() + "/" + tag.location().getPath() + ".json";
		try {
			// All files of this name are merged and "replace" is not read, unlike the game's tag
			// loader.
			for (URL url : Collections.list(Registry.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream())) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						// Entries must be plain strings; the object form with "id" and "required",
						// which the game accepts, fails here.
						String id = value.getAsString();
						if (id.startsWith("#"))
							entries.addAll(getTag(TagKey.create(key, ResourceLocation.parse(id.substring(1)))));
						else
							entries.add(holder(ResourceLocation.parse(id)));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		tags.put(tag, entries);
		return entries;
	}

	/** Codec of an entry named by id; the holder binds when the entry is registered. */
	public Codec<Holder<T>> holderByNameCodec() {
		// Any id decodes, even one never registered; the game's codec rejects unknown ids.
		return json -> holder(ResourceLocation.parse(json.getAsString()));
	}

	/** Codec that picks the entry named by the "type" field, and decodes the object with its codec. */
	public <A> Codec<A> dispatch(Function<? super T, ? extends MapCodec<? extends A>> codecOf) {
		return json -> {
			JsonObject object = json.getAsJsonObject();
			ResourceLocation type = ResourceLocation.parse(object.get("type").getAsString());
			T entry = get(type);
			if (entry == null)
				throw new IllegalArgumentException("Unknown type " + type + " in " + key);
			return codecOf.apply(entry).decode(object);
		};
	}
}
