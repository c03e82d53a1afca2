package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's Items: the vanilla items the mod names (block items come with Blocks). */
public final class Items {
	public static final Item DIAMOND = register("diamond");
	public static final Item COAL = register("coal");
	public static final Item RAW_GOLD = register("raw_gold");
	public static final Item RAW_IRON = register("raw_iron");
	public static final Item RAW_COPPER = register("raw_copper");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item REDSTONE = register("redstone");
	public static final Item EMERALD = register("emerald");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		Registry.of(Registries.ITEM).register(ResourceLocation.parse(name), item);
		return item;
	}
}
