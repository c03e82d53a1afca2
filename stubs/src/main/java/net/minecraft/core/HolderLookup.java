package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's HolderLookup. */
public interface HolderLookup {
	interface RegistryLookup<T> {
		Holder.Reference<T> getOrThrow(ResourceKey<T> key);
	}
}
