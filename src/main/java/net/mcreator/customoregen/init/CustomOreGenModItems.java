/*
 * Registers the mod's items in a deferred item register. These are one BlockItem for each ore
 * block in CustomOreGenModBlocks, plus a diamond shard, an ore biome finder, and shard diamond
 * armour and tools built by their own classes. Each BlockItem wraps the block instance fetched
 * through the block register's supplier, so the block register must be processed first. In the
 * usual registry order, blocks are registered before items. The creative tab code and the tab icon
 * read these entries back through get().
 */
package net.mcreator.customoregen.init;

import java.util.function.Supplier;

import net.mcreator.customoregen.item.DiamondshardItem;
import net.mcreator.customoregen.item.OreBiomeFinderItem;
import net.mcreator.customoregen.item.SharddiamondaxeItem;
import net.mcreator.customoregen.item.SharddiamondbootsItem;
import net.mcreator.customoregen.item.SharddiamondchestplateItem;
import net.mcreator.customoregen.item.SharddiamondhelmetItem;
import net.mcreator.customoregen.item.SharddiamondleggingsItem;
import net.mcreator.customoregen.item.SharddiamondpaxelItem;
import net.mcreator.customoregen.item.SharddiamondpickaxeItem;
import net.mcreator.customoregen.item.SharddiamondshovelItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CustomOreGenModItems {
	/**
	 * Shares the custom_ore_gen namespace with the block register, so each item id lines up with
	 * the block id of the same path.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM,
			"custom_ore_gen");
	/**
	 * Built through a constructor reference, like the armour and tool entries below. Its stack
	 * size and other properties come from DiamondshardItem, not from this register.
	 */
	public static final Supplier<Item> DIAMONDSHARD = REGISTRY.register("diamondshard", DiamondshardItem::new);
	/**
	 * The lambda defers CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get() until the item registry
	 * event. Calling it while this class is being initialised would fail because the blocks do not
	 * exist yet. Each BlockItem below uses the same pattern.
	 */
	public static final Supplier<Item> SHARDDIAMONDBLOCKORE = REGISTRY.register("sharddiamondblockore",
			() -> new BlockItem(CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get(), new Item.Properties()));
	/**
	 * Each BlockItem uses default Item.Properties, so it stacks to 64 and has no durability or
	 * extra rarity. Once registered, Block.asItem() on the wrapped block returns this BlockItem,
	 * which is how the tab code reaches it.
	 */
	public static final Supplier<Item> PUREGOLDENORE = REGISTRY.register("puregoldenore",
			() -> new BlockItem(CustomOreGenModBlocks.PUREGOLDENORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATEPUREGOLDENORE = REGISTRY.register("deepslatepuregoldenore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get(), new Item.Properties()));
	public static final Supplier<Item> CONCENTRATEDCOALORE = REGISTRY.register("concentratedcoalore",
			() -> new BlockItem(CustomOreGenModBlocks.CONCENTRATEDCOALORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATESHARDDIAMONDORE = REGISTRY.register("deepslatesharddiamondore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATEDIAMONDORE = REGISTRY.register("deepslatediamondore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get(), new Item.Properties()));
	public static final Supplier<Item> LAPISORE = REGISTRY.register("lapisore",
			() -> new BlockItem(CustomOreGenModBlocks.LAPISORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATELAPISORE = REGISTRY.register("deepslatelapisore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATELAPISORE.get(), new Item.Properties()));
	public static final Supplier<Item> REDSTONEORE = REGISTRY.register("redstoneore",
			() -> new BlockItem(CustomOreGenModBlocks.REDSTONEORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATEREDSTONEORE = REGISTRY.register("deepslateredstoneore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get(), new Item.Properties()));
	public static final Supplier<Item> COPPERHIGHORE = REGISTRY.register("copperhighore",
			() -> new BlockItem(CustomOreGenModBlocks.COPPERHIGHORE.get(), new Item.Properties()));
	public static final Supplier<Item> COPPERLOWERORE = REGISTRY.register("copperlowerore",
			() -> new BlockItem(CustomOreGenModBlocks.COPPERLOWERORE.get(), new Item.Properties()));
	public static final Supplier<Item> HIGHEMERALDORE = REGISTRY.register("highemeraldore",
			() -> new BlockItem(CustomOreGenModBlocks.HIGHEMERALDORE.get(), new Item.Properties()));
	public static final Supplier<Item> LOWEREMERALDORE = REGISTRY.register("loweremeraldore",
			() -> new BlockItem(CustomOreGenModBlocks.LOWEREMERALDORE.get(), new Item.Properties()));
	public static final Supplier<Item> IRONORE = REGISTRY.register("ironore",
			() -> new BlockItem(CustomOreGenModBlocks.IRONORE.get(), new Item.Properties()));
	public static final Supplier<Item> DEEPSLATEIRONORE = REGISTRY.register("deepslateironore",
			() -> new BlockItem(CustomOreGenModBlocks.DEEPSLATEIRONORE.get(), new Item.Properties()));
	/**
	 * Unlike the other paths, this one contains an underscore, so its id is
	 * custom_ore_gen:ore_biome_finder. Any model, texture or language key for it must use that
	 * spelling.
	 */
	public static final Supplier<Item> ORE_BIOME_FINDER = REGISTRY.register("ore_biome_finder",
			OreBiomeFinderItem::new);
	/**
	 * The armour and tool entries follow the block items. Order inside one register does not
	 * change their resource ids, and the creative tabs list them in their own order.
	 */
	public static final Supplier<Item> SHARDDIAMONDHELMET = REGISTRY.register("sharddiamondhelmet",
			SharddiamondhelmetItem::new);
	public static final Supplier<Item> SHARDDIAMONDCHESTPLATE = REGISTRY.register("sharddiamondchestplate",
			SharddiamondchestplateItem::new);
	public static final Supplier<Item> SHARDDIAMONDLEGGINGS = REGISTRY.register("sharddiamondleggings",
			SharddiamondleggingsItem::new);
	public static final Supplier<Item> SHARDDIAMONDBOOTS = REGISTRY.register("sharddiamondboots",
			SharddiamondbootsItem::new);
	public static final Supplier<Item> SHARDDIAMONDPAXEL = REGISTRY.register("sharddiamondpaxel",
			SharddiamondpaxelItem::new);
	public static final Supplier<Item> SHARDDIAMONDPICKAXE = REGISTRY.register("sharddiamondpickaxe",
			SharddiamondpickaxeItem::new);
	public static final Supplier<Item> SHARDDIAMONDSHOVEL = REGISTRY.register("sharddiamondshovel",
			SharddiamondshovelItem::new);
	public static final Supplier<Item> SHARDDIAMONDAXE = REGISTRY.register("sharddiamondaxe", SharddiamondaxeItem::new);
}
