package net.minecraft.world;

/** Stand-in for the game's InteractionResult. */
public enum InteractionResult {
	SUCCESS, CONSUME, PASS
}
