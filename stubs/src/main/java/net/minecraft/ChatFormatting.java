package net.minecraft;

/** Stand-in for the game's ChatFormatting: the colours the mod uses. */
public enum ChatFormatting {
	AQUA, GOLD, GRAY, GREEN, LIGHT_PURPLE, RED, WHITE
}
