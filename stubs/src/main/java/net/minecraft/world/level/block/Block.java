package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's Block: its properties and its one state. */
public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	/** The block's item, once a BlockItem for it is made; null before. */
	@Override
	public Item asItem() {
		// The game gives air, not null, for a block with no item.
		return Item.BY_BLOCK.get(this);
	}

	public String getDescriptionId() {
		return "block." + Registry.of(Registries.BLOCK).getKey(this).toString().replace(':', '.');
	}

	@Override
	public String toString() {
		return String.valueOf(Registry.of(Registries.BLOCK).getKey(this));
	}
}
