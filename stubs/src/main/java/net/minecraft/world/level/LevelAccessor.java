package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;

/** Stand-in for the game's LevelAccessor. */
public interface LevelAccessor {
	boolean isClientSide();

	RegistryAccess registryAccess();
}
