/*
 * Wraps a ready registry holder, where NeoForge's is built from a key and binds lazily, and has no
 * getKey.
 */
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for NeoForge's DeferredHolder: the registry's holder of an id, bound when the entry is registered. */
public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final Holder.Reference<R> holder;

	DeferredHolder(Holder.Reference<R> holder) {
		this.holder = holder;
	}

	public ResourceLocation getId() {
		return holder.key().location();
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) holder.value();
	}

	@Override
	public R value() {
		return holder.value();
	}

	@Override
	public boolean isBound() {
		return holder.isBound();
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return holder.unwrapKey();
	}
}
