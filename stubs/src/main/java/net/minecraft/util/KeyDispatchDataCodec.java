package net.minecraft.util;

import com.mojang.serialization.MapCodec;

/** Stand-in for the game's KeyDispatchDataCodec. */
public record KeyDispatchDataCodec<A>(MapCodec<A> codec) {
	public static <A> KeyDispatchDataCodec<A> of(MapCodec<A> codec) {
		return new KeyDispatchDataCodec<>(codec);
	}
}
