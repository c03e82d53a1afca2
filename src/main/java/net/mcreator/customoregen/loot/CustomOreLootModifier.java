/*
 * Replaces the drops of this mod's ore blocks when they are mined. doApply reads the broken block
 * from the loot context and classifies it with getOreType into a string key; blocks without a key
 * keep their loot unchanged. With Silk Touch on the tool, it returns one block stack: the
 * shard-diamond ore itself, or the vanilla ore from getVanillaBlockDrop. Otherwise addCustomDrops
 * builds a single stack from per-ore config ranges and the tool's Fortune level. An empty result
 * or any exception falls back to the loot the table already generated.
 */
package net.mcreator.customoregen.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import javax.annotation.Nonnull;

import net.mcreator.customoregen.CustomOreGenMod;
import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class CustomOreLootModifier extends LootModifier {
	/**
	 * Serializes only the loot conditions every LootModifier carries; the modifier has no fields
	 * of its own, so the constructor takes just the condition array.
	 */
	public static final MapCodec<CustomOreLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst).apply(inst, CustomOreLootModifier::new));

	public CustomOreLootModifier(LootItemCondition[] conditionsIn) {
		super(conditionsIn);
	}

	@Override
	public MapCodec<? extends IGlobalLootModifier> codec() {
		return CODEC;
	}

	@Nonnull
	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		try {
			// A missing block state leaves no block to classify, so the loot passes through
			// untouched.
			BlockState state = context.getParamOrNull(LootContextParams.BLOCK_STATE);
			if (state == null) {
				return generatedLoot;
			}

			Block block = state.getBlock();
			// Stone and deepslate variants mostly share one key and so share one drop config,
			// while the block itself is kept for the Silk Touch lookups below.
			String oreType = getOreType(block);

			if (oreType == null) {
				return generatedLoot; // Not one of our custom ores
			}

			// The tool may be null or an empty stack; both count as no Silk Touch and Fortune 0.
			ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);

			// Check if tool is null or empty before accessing enchantments
			if (tool != null && !tool.isEmpty()) {
				// Get enchantment registry for correct access to enchantments
				var registry = context.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
				// lookupOrThrow and getOrThrow throw if the enchantment cannot be resolved; the
				// catch below then returns the original loot.
				int silkLevel = tool.getEnchantmentLevel(registry.getOrThrow(Enchantments.SILK_TOUCH));

				if (silkLevel > 0) {
					if (oreType.equals("shard_diamond")) {
						// Shard diamond ores drop themselves
						ObjectArrayList<ItemStack> shardLoot = new ObjectArrayList<>();
						// Drops exactly one of the mined block and discards the table's loot;
						// getVanillaBlockDrop has no entry for the shard-diamond ores.
						shardLoot.add(new ItemStack(block));
						return shardLoot;
					}

					// For vanilla-mapped blocks, drop the corresponding vanilla ore
					ItemStack vanillaBlock = getVanillaBlockDrop(block);
					if (!vanillaBlock.isEmpty()) {
						ObjectArrayList<ItemStack> silkLoot = new ObjectArrayList<>();
						silkLoot.add(vanillaBlock);
						return silkLoot;
					}
					// Every other key getOreType can return has a mapping in getVanillaBlockDrop,
					// so this is reached only if a block gets a key without a vanilla mapping.
					return generatedLoot;
				}
			}

			// Non-silk touch - apply custom drops based on config
			ObjectArrayList<ItemStack> customDrops = new ObjectArrayList<>();
			int fortuneLevel = 0;

			// Get Fortune level from tool
			if (tool != null && !tool.isEmpty()) {
				// Get enchantment registry for correct access to enchantments
				var registry = context.getLevel().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
				// Level 0 means the tool lacks Fortune, and addCustomDrops then skips its fortune
				// step.
				fortuneLevel = tool.getEnchantmentLevel(registry.getOrThrow(Enchantments.FORTUNE));
			}

			// Add the appropriate drop based on ore type
			addCustomDrops(customDrops, oreType, fortuneLevel, context.getRandom());

			// Return our custom drops instead of the vanilla ones for this mod's blocks
			if (customDrops.isEmpty()) {
				// Fallback to original loot if our custom one is empty
				return generatedLoot;
			}
			// Reached only with a non-empty list; a rolled count of 0 leaves customDrops empty,
			// and the check above returns the table's own drops instead.
			return customDrops;

		} catch (Exception e) {
			// Any failure, such as a config read or registry lookup, is logged, and the player
			// still gets the unmodified drops.
			CustomOreGenMod.LOGGER.error("Error applying CustomOreLootModifier", e);
			// Return original loot on error
			return generatedLoot;
		}
	}

	/**
	 * The returned keys must match the case labels in addCustomDrops and the literal checks in
	 * doApply and the fortune step. A key with no matching case yields no custom drop and falls
	 * back to the original loot. Returns null for every block not listed.
	 */
	private String getOreType(Block block) {
		if (block == CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get() || block == CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get())
			return "shard_diamond";
		if (block == CustomOreGenModBlocks.CONCENTRATEDCOALORE.get())
			return "concentrated_coal";
		if (block == CustomOreGenModBlocks.PUREGOLDENORE.get() || block == CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get())
			return "pure_golden";
		if (block == CustomOreGenModBlocks.IRONORE.get() || block == CustomOreGenModBlocks.DEEPSLATEIRONORE.get())
			return "impure_iron";
		if (block == CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get())
			return "concentrated_diamond";
		if (block == CustomOreGenModBlocks.LAPISORE.get() || block == CustomOreGenModBlocks.DEEPSLATELAPISORE.get())
			return "lapis";
		if (block == CustomOreGenModBlocks.REDSTONEORE.get() || block == CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get())
			return "redstone";
		if (block == CustomOreGenModBlocks.HIGHEMERALDORE.get() || block == CustomOreGenModBlocks.LOWEREMERALDORE.get())
			return "emerald";
		if (block == CustomOreGenModBlocks.COPPERHIGHORE.get() || block == CustomOreGenModBlocks.COPPERLOWERORE.get())
			return "copper";
		return null;
	}

	/**
	 * Gives the vanilla ore stack used as the Silk Touch drop for each custom ore. ItemStack.EMPTY
	 * for an unlisted block makes doApply keep the original loot.
	 */
	private ItemStack getVanillaBlockDrop(Block block) {
		if (block == CustomOreGenModBlocks.CONCENTRATEDCOALORE.get())
			return new ItemStack(Blocks.COAL_ORE);
		if (block == CustomOreGenModBlocks.IRONORE.get())
			return new ItemStack(Blocks.IRON_ORE);
		if (block == CustomOreGenModBlocks.DEEPSLATEIRONORE.get())
			return new ItemStack(Blocks.DEEPSLATE_IRON_ORE);
		if (block == CustomOreGenModBlocks.PUREGOLDENORE.get())
			return new ItemStack(Blocks.GOLD_ORE);
		if (block == CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get())
			return new ItemStack(Blocks.DEEPSLATE_GOLD_ORE);
		if (block == CustomOreGenModBlocks.LAPISORE.get())
			return new ItemStack(Blocks.LAPIS_ORE);
		if (block == CustomOreGenModBlocks.DEEPSLATELAPISORE.get())
			return new ItemStack(Blocks.DEEPSLATE_LAPIS_ORE);
		if (block == CustomOreGenModBlocks.REDSTONEORE.get())
			return new ItemStack(Blocks.REDSTONE_ORE);
		if (block == CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get())
			return new ItemStack(Blocks.DEEPSLATE_REDSTONE_ORE);
		if (block == CustomOreGenModBlocks.HIGHEMERALDORE.get())
			return new ItemStack(Blocks.EMERALD_ORE);
		if (block == CustomOreGenModBlocks.LOWEREMERALDORE.get())
			return new ItemStack(Blocks.DEEPSLATE_EMERALD_ORE);
		if (block == CustomOreGenModBlocks.COPPERHIGHORE.get())
			return new ItemStack(Blocks.COPPER_ORE);
		if (block == CustomOreGenModBlocks.COPPERLOWERORE.get())
			return new ItemStack(Blocks.DEEPSLATE_COPPER_ORE);
		if (block == CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get())
			return new ItemStack(Blocks.DEEPSLATE_DIAMOND_ORE);
		return ItemStack.EMPTY;
	}

	/**
	 * Starts from one drop with fortune on, then overwrites these defaults from ModConfigs for the
	 * given key. The stack is created with count 1 and resized once the count is rolled.
	 */
	private void addCustomDrops(ObjectArrayList<ItemStack> drops, String oreType, int fortuneLevel, RandomSource random) {
		int minDrops = 1;
		int maxDrops = 1;
		boolean enableFortune = true;
		ItemStack dropItem = ItemStack.EMPTY;

		// Get drop configuration based on ore type
		switch (oreType) {
			case "shard_diamond":
				minDrops = ModConfigs.DROPS.shardDiamondOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.shardDiamondOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.shardDiamondOreEnableFortune.get();
				// This is the only mod item among the drops; every other case drops a vanilla
				// item.
				dropItem = new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get());
				break;
			case "concentrated_diamond":
				minDrops = ModConfigs.DROPS.concentratedDiamondOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.concentratedDiamondOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.concentratedDiamondOreEnableFortune.get();
				dropItem = new ItemStack(Items.DIAMOND);
				break;
			case "concentrated_coal":
				minDrops = ModConfigs.DROPS.concentratedCoalOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.concentratedCoalOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.concentratedCoalOreEnableFortune.get();
				dropItem = new ItemStack(Items.COAL);
				break;
			case "pure_golden":
				minDrops = ModConfigs.DROPS.pureGoldenOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.pureGoldenOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.pureGoldenOreEnableFortune.get();
				dropItem = new ItemStack(Items.RAW_GOLD);
				break;
			case "impure_iron":
				minDrops = ModConfigs.DROPS.impureIronOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.impureIronOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.impureIronOreEnableFortune.get();
				dropItem = new ItemStack(Items.RAW_IRON);
				break;
			case "lapis":
				minDrops = ModConfigs.DROPS.lapisOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.lapisOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.lapisOreEnableFortune.get();
				dropItem = new ItemStack(Items.LAPIS_LAZULI);
				break;
			case "redstone":
				minDrops = ModConfigs.DROPS.redstoneOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.redstoneOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.redstoneOreEnableFortune.get();
				dropItem = new ItemStack(Items.REDSTONE);
				break;
			case "emerald":
				minDrops = ModConfigs.DROPS.emeraldOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.emeraldOreMaxDrops.get();
				// Emerald has no fortune toggle, so fortune always applies
				dropItem = new ItemStack(Items.EMERALD);
				break;
			case "copper":
				minDrops = ModConfigs.DROPS.copperOreMinDrops.get();
				maxDrops = ModConfigs.DROPS.copperOreMaxDrops.get();
				enableFortune = ModConfigs.DROPS.copperOreEnableFortune.get();
				dropItem = new ItemStack(Items.RAW_COPPER);
				break;
		}

		// Only a key with no case leaves dropItem empty. The base count below is min plus
		// nextInt(max - min + 1): for min 2 and max 4 that draws 0 to 2, giving 2 to 4, and when
		// max is not above min the count is just min.
		if (dropItem.isEmpty()) {
			return;
		}

		// Base drop count (randomly between min and max)
		int dropCount = minDrops + (maxDrops > minDrops ? random.nextInt(maxDrops - minDrops + 1) : 0);

		// Apply fortune if enabled
		if (enableFortune && fortuneLevel > 0) {
			// Lapis, copper and redstone multiply the count; the rest add to it.
			// nextInt(fortuneLevel + 2) - 1 spans -1 to fortuneLevel, and the clamp folds -1 into
			// 0, so 0 is twice as likely as any other value. With Fortune 3, the multiplier is 0
			// with chance 2/5 and 1, 2 or 3 with 1/5 each, so 3 base drops become 3, 6, 9 or 12.
			if (oreType.equals("lapis") || oreType.equals("copper") || oreType.equals("redstone")) {
				// Multiply the drops by a random factor between 1 and fortuneLevel + 1
				int multiplier = random.nextInt(fortuneLevel + 2) - 1;
				if (multiplier < 0)
					multiplier = 0;
				dropCount *= (multiplier + 1);
			} else {
				// Add a random bonus between 0 and fortuneLevel
				int fortuneBonus = random.nextInt(fortuneLevel + 2) - 1;
				// Same draw as the multiplier: with Fortune 2 the bonus is 0 with chance 2/4 and 1
				// or 2 with 1/4 each, so 2 base drops become 2, 3 or 4.
				if (fortuneBonus < 0)
					fortuneBonus = 0;
				dropCount += fortuneBonus;
			}
		}

		// A count of 0 adds nothing here, which makes doApply fall back to the original drops.
		if (dropCount > 0) {
			dropItem.setCount(dropCount);
			drops.add(dropItem);
		}
	}
}
