package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's PickaxeItem: a digger of the mineable/pickaxe tag. */
public class PickaxeItem extends DiggerItem {
	public PickaxeItem(Tier tier, Item.Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_PICKAXE, properties);
	}
}
