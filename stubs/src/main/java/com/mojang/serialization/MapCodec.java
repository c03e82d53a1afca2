package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** Stand-in for DataFixerUpper's MapCodec: decodes the fields of a gson JSON object. */
@FunctionalInterface
public interface MapCodec<A> {
	A decode(JsonObject object);

	static <A> MapCodec<A> unit(A value) {
		return object -> value;
	}

	default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return object -> to.apply(decode(object));
	}

	/**
	 * The getter is ignored; the library encodes through it.
	 */
	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this);
	}

	default Codec<A> codec() {
		return Codec.of(this);
	}
}
