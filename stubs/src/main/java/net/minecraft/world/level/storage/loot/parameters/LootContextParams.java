package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's LootContextParams: those of a block's loot. */
public final class LootContextParams {
	public static final LootContextParam<Entity> THIS_ENTITY = new LootContextParam<>("this_entity");
	public static final LootContextParam<BlockState> BLOCK_STATE = new LootContextParam<>("block_state");
	public static final LootContextParam<ItemStack> TOOL = new LootContextParam<>("tool");
}
