package net.minecraft.world.level.block;

/** Stand-in for the game's SoundType: only its name is kept. */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType DEEPSLATE = new SoundType("deepslate");
}
