package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** Stand-in for the game's BlockItem: makes itself the block's item. */
public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
