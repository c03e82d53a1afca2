package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's Holder: a registry entry that is bound once its value is registered. */
public interface Holder<T> {
	T value();

	boolean isBound();

	Optional<ResourceKey<T>> unwrapKey();

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().orElse(null) == key;
	}

	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private T value;

		Reference(ResourceKey<T> key) {
			this.key = key;
		}

		void bindValue(T value) {
			this.value = value;
		}

		@Override
		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "'");
			return value;
		}

		@Override
		public boolean isBound() {
			return value != null;
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public String toString() {
			// Prints only the id, unlike the game's Reference{key=value} form.
			return key.location().toString();
		}
	}
}
