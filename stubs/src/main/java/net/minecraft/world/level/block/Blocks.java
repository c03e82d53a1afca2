package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

/** Stand-in for the game's Blocks: the vanilla blocks the mod and the stand-in host name, each with its item. */
public final class Blocks {
	public static final Block STONE = register("stone", SoundType.STONE);
	public static final Block DEEPSLATE = register("deepslate", SoundType.DEEPSLATE);
	/**
	 * Dirt, oak log and glass get the stone sound here, while the game gives them gravel, wood and
	 * glass sounds.
	 */
	public static final Block DIRT = register("dirt", SoundType.STONE);
	public static final Block OAK_LOG = register("oak_log", SoundType.STONE);
	public static final Block GLASS = register("glass", SoundType.STONE);
	public static final Block COAL_ORE = register("coal_ore", SoundType.STONE);
	public static final Block IRON_ORE = register("iron_ore", SoundType.STONE);
	public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore", SoundType.DEEPSLATE);
	public static final Block GOLD_ORE = register("gold_ore", SoundType.STONE);
	public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore", SoundType.DEEPSLATE);
	public static final Block LAPIS_ORE = register("lapis_ore", SoundType.STONE);
	public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", SoundType.DEEPSLATE);
	public static final Block REDSTONE_ORE = register("redstone_ore", SoundType.STONE);
	public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore", SoundType.DEEPSLATE);
	public static final Block EMERALD_ORE = register("emerald_ore", SoundType.STONE);
	public static final Block DEEPSLATE_EMERALD_ORE = register("deepslate_emerald_ore", SoundType.DEEPSLATE);
	public static final Block COPPER_ORE = register("copper_ore", SoundType.STONE);
	public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore", SoundType.DEEPSLATE);
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", SoundType.DEEPSLATE);

	private static Block register(String name, SoundType sound) {
		ResourceLocation id = ResourceLocation.parse(name);
		// No strength or requiresCorrectToolForDrops is set, so every block here breaks instantly
		// and drops with any tool, unlike the game's ores.
		Block block = new Block(BlockBehaviour.Properties.of().sound(sound));
		Registry.of(Registries.BLOCK).register(id, block);
		Registry.of(Registries.ITEM).register(id, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
