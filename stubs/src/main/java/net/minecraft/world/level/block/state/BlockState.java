package net.minecraft.world.level.block.state;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Stand-in for the game's BlockState: a block's one state; tags answered from the data files. */
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean is(TagKey<Block> tag) {
		Registry<Block> blocks = Registry.of(Registries.BLOCK);
		return blocks.getTag(tag).contains(blocks.wrapAsHolder(block));
	}

	public boolean requiresCorrectToolForDrops() {
		return block.properties.requiresCorrectToolForDrops;
	}
}
