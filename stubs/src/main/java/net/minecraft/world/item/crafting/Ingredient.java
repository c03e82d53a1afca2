package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Stand-in for the game's Ingredient: the items that match. */
public record Ingredient(List<Item> items) {
	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
	}

	public static Ingredient of(ItemStack... stacks) {
		// Empty stacks give null entries, while the game leaves them out.
		return new Ingredient(Arrays.stream(stacks).map(ItemStack::getItem).toList());
	}
}
