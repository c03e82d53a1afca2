package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;

/** Stand-in for the game's AxeItem: a digger of the mineable/axe tag. */
public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, Item.Properties properties) {
		super(tier, BlockTags.MINEABLE_WITH_AXE, properties);
	}
}
