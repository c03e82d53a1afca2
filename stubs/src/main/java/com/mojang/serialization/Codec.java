package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for DataFixerUpper's Codec: decodes a gson JSON value (the stand-in only reads data files). */
@FunctionalInterface
public interface Codec<A> {
	Codec<String> STRING = JsonElement::getAsString;

	/**
	 * Gives the value or throws, unlike the library's DataResult.
	 */
	A decode(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return object -> {
			JsonElement field = object.get(name);
			if (field == null)
				throw new IllegalArgumentException("No key " + name + " in " + object);
			return decode(field);
		};
	}

	default Codec<List<A>> listOf() {
		return json -> {
			List<A> list = new ArrayList<>();
			for (JsonElement element : json.getAsJsonArray())
				list.add(decode(element));
			return list;
		};
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		// from is ignored; the library encodes with it.
		return json -> to.apply(decode(json));
	}

	static <A> Codec<A> of(MapCodec<A> codec) {
		return json -> codec.decode(json.getAsJsonObject());
	}
}
