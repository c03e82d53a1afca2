package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Stand-in for the game's RegistryAccess: every registry of the stand-in is reachable. */
public class RegistryAccess {
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		// Never throws here; an unknown key gets a new, empty registry.
		return Registry.of(key);
	}
}
