/*
 * Breaks the mod's ores in the shared test game and checks the dropped item, the counts, Fortune,
 * Silk Touch and experience. It then checks the shard diamond tool and armor stats, including
 * config changes reaching stacks that already exist. Counts are sampled over 300 breaks, and a
 * check passes only when the set of values seen equals the expected set exactly, so every expected
 * value must turn up at least once. The last test calls OreDropMath directly with a Random pinned
 * to its lowest or highest roll. The config is reset after every test.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.mcreator.customoregen.item.ShardDiamondArmorItem;
import net.mcreator.customoregen.procedures.OreDropMath;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import standin.StandInGame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Drops, Fortune, Silk Touch and experience of the mod's ores; the shard diamond tools and armor. */
class MiningTest {
	/**
	 * Started when the class loads, so the game is up before any test reads a block or item
	 * holder.
	 */
	private static final StandInGame GAME = Game.get();

	@AfterEach
	void defaults() {
		Game.resetConfig();
	}

	/**
	 * A new shard diamond pickaxe. A null enchantment leaves it plain; otherwise the enchantment
	 * is looked up in the level's registry and applied at the given level.
	 */
	private static ItemStack pickaxe(ResourceKey<Enchantment> enchantment, int level) {
		ItemStack tool = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
		if (enchantment != null)
			tool.enchant(GAME.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), level);
		return tool;
	}

	private static Player holding(ItemStack held) {
		// A new op-level-0 player for every break, holding the given stack in the main hand.
		Player player = GAME.player(0.5, 10, 0.5, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		return player;
	}

	private static StandInGame.Broken mine(Supplier<Block> block, ItemStack tool) {
		// Always breaks at (0, 10, 0). The result carries both the dropped stacks and the entities
		// spawned, such as experience orbs.
		return GAME.breakBlock(holding(tool), block.get(), new BlockPos(0, 10, 0));
	}

	/** The counts seen over many breaks, each break dropping one stack of the item. */
	private static Set<Integer> counts(Supplier<Block> block, ItemStack tool, ItemLike item) {
		// A TreeSet gathers duplicate counts into one entry and keeps them sorted, so a failed
		// comparison prints them in order.
		Set<Integer> counts = new TreeSet<>();
		for (int i = 0; i < 300; i++) {
			List<ItemStack> drops = mine(block, tool).drops();
			// Every break must give exactly one stack, and it must be of the expected item.
			assertEquals(1, drops.size(), block.get() + " dropped " + drops);
			assertEquals(item.asItem(), drops.get(0).getItem(), block.get() + " dropped " + drops);
			counts.add(drops.get(0).getCount());
		}
		return counts;
	}

	/**
	 * Inclusive and sorted: range(4, 9) is {4, 5, 6, 7, 8, 9}.
	 */
	private static Set<Integer> range(int min, int max) {
		Set<Integer> range = new TreeSet<>();
		for (int i = min; i <= max; i++)
			range.add(i);
		return range;
	}

	@Test
	void eachOreDropsItsItemInTheConfiguredRange() {
		// Each value is the dropped item, then the default minimum and maximum count.
		Map<Supplier<Block>, Object[]> ores = Map.ofEntries(
				Map.entry(CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE, new Object[] { CustomOreGenModItems.DIAMONDSHARD.get(), 1, 2 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE, new Object[] { CustomOreGenModItems.DIAMONDSHARD.get(), 1, 2 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE, new Object[] { Items.DIAMOND, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.CONCENTRATEDCOALORE, new Object[] { Items.COAL, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.PUREGOLDENORE, new Object[] { Items.RAW_GOLD, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE, new Object[] { Items.RAW_GOLD, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.IRONORE, new Object[] { Items.RAW_IRON, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATEIRONORE, new Object[] { Items.RAW_IRON, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.LAPISORE, new Object[] { Items.LAPIS_LAZULI, 4, 9 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATELAPISORE, new Object[] { Items.LAPIS_LAZULI, 4, 9 }),
				Map.entry(CustomOreGenModBlocks.REDSTONEORE, new Object[] { Items.REDSTONE, 4, 5 }),
				Map.entry(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE, new Object[] { Items.REDSTONE, 4, 5 }),
				Map.entry(CustomOreGenModBlocks.HIGHEMERALDORE, new Object[] { Items.EMERALD, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.LOWEREMERALDORE, new Object[] { Items.EMERALD, 1, 1 }),
				Map.entry(CustomOreGenModBlocks.COPPERHIGHORE, new Object[] { Items.RAW_COPPER, 2, 5 }),
				Map.entry(CustomOreGenModBlocks.COPPERLOWERORE, new Object[] { Items.RAW_COPPER, 2, 5 }));
		// Every ore is mined with a plain pickaxe; lapis, for example, must show each count from 4
		// to 9.
		ores.forEach((ore, drop) -> assertEquals(range((int) drop[1], (int) drop[2]), counts(ore, pickaxe(null, 0), (Item) drop[0]), ore.get().toString()));

		Game.setConfig("drops.vanilla_ore_variants.lapisMinDrops", 2);
		Game.setConfig("drops.vanilla_ore_variants.lapisMaxDrops", 3);
		// Narrowing lapis to 2..3 takes effect on the very next break.
		assertEquals(Set.of(2, 3), counts(CustomOreGenModBlocks.LAPISORE, pickaxe(null, 0), Items.LAPIS_LAZULI));
		// a minimum above the maximum drops the minimum
		Game.setConfig("drops.vanilla_ore_variants.lapisMinDrops", 5);
		// Minimum 5 with maximum 3 always gives 5.
		assertEquals(Set.of(5), counts(CustomOreGenModBlocks.LAPISORE, pickaxe(null, 0), Items.LAPIS_LAZULI));
		// a range of 0 falls back to the block's own loot table
		Game.setConfig("drops.vanilla_ore_variants.lapisMinDrops", 0);
		Game.setConfig("drops.vanilla_ore_variants.lapisMaxDrops", 0);
		// With both limits at 0, each break drops one lapis ore block instead of lapis lazuli.
		assertEquals(Set.of(1), counts(CustomOreGenModBlocks.LAPISORE, pickaxe(null, 0), CustomOreGenModBlocks.LAPISORE.get()));
		// the ores need a correct tool
		assertEquals(List.of(), mine(CustomOreGenModBlocks.LAPISORE, ItemStack.EMPTY).drops());
	}

	@Test
	void fortuneMultipliesLapisCopperAndRedstoneAndAddsToTheOthers() {
		Game.setConfig("drops.vanilla_ore_variants.copperMinDrops", 2);
		Game.setConfig("drops.vanilla_ore_variants.copperMaxDrops", 2);
		// Copper is fixed at 2 so that only Fortune varies. With Fortune III the counts 2, 4, 6
		// and 8 are 2 times 1 to 4.
		assertEquals(Set.of(2, 4, 6, 8), counts(CustomOreGenModBlocks.COPPERLOWERORE, pickaxe(Enchantments.FORTUNE, 3), Items.RAW_COPPER));
		// Coal and emerald add rather than multiply: 1 plus 0 to 3 gives 1 to 4.
		assertEquals(Set.of(1, 2, 3, 4), counts(CustomOreGenModBlocks.CONCENTRATEDCOALORE, pickaxe(Enchantments.FORTUNE, 3), Items.COAL));
		assertEquals(Set.of(1, 2, 3, 4), counts(CustomOreGenModBlocks.HIGHEMERALDORE, pickaxe(Enchantments.FORTUNE, 3), Items.EMERALD));
		// pure gold's Fortune toggle is off by default
		assertEquals(Set.of(1), counts(CustomOreGenModBlocks.PUREGOLDENORE, pickaxe(Enchantments.FORTUNE, 3), Items.RAW_GOLD));
		Game.setConfig("drops.pure_golden_ore.enableFortune", true);
		// With the toggle on, pure gold behaves like coal and gives 1 to 4.
		assertEquals(Set.of(1, 2, 3, 4), counts(CustomOreGenModBlocks.PUREGOLDENORE, pickaxe(Enchantments.FORTUNE, 3), Items.RAW_GOLD));
	}

	@Test
	void silkTouchGivesTheVanillaOreAndTheShardOresThemselves() {
		// Each mod ore maps to the vanilla block Silk Touch must give, for example the mod's iron
		// ore to minecraft iron ore. The two shard ores give themselves.
		Map<Supplier<Block>, Block> ores = Map.ofEntries(Map.entry(CustomOreGenModBlocks.CONCENTRATEDCOALORE, Blocks.COAL_ORE),
				Map.entry(CustomOreGenModBlocks.IRONORE, Blocks.IRON_ORE), Map.entry(CustomOreGenModBlocks.DEEPSLATEIRONORE, Blocks.DEEPSLATE_IRON_ORE),
				Map.entry(CustomOreGenModBlocks.PUREGOLDENORE, Blocks.GOLD_ORE), Map.entry(CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE, Blocks.DEEPSLATE_GOLD_ORE),
				Map.entry(CustomOreGenModBlocks.LAPISORE, Blocks.LAPIS_ORE), Map.entry(CustomOreGenModBlocks.DEEPSLATELAPISORE, Blocks.DEEPSLATE_LAPIS_ORE),
				Map.entry(CustomOreGenModBlocks.REDSTONEORE, Blocks.REDSTONE_ORE), Map.entry(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE, Blocks.DEEPSLATE_REDSTONE_ORE),
				Map.entry(CustomOreGenModBlocks.HIGHEMERALDORE, Blocks.EMERALD_ORE), Map.entry(CustomOreGenModBlocks.LOWEREMERALDORE, Blocks.DEEPSLATE_EMERALD_ORE),
				Map.entry(CustomOreGenModBlocks.COPPERHIGHORE, Blocks.COPPER_ORE), Map.entry(CustomOreGenModBlocks.COPPERLOWERORE, Blocks.DEEPSLATE_COPPER_ORE),
				Map.entry(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE, Blocks.DEEPSLATE_DIAMOND_ORE),
				Map.entry(CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE, CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get()),
				Map.entry(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE, CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get()));
		ores.forEach((ore, drop) -> {
			StandInGame.Broken broken = mine(ore, pickaxe(Enchantments.SILK_TOUCH, 1));
			// The stack's string form checks the count of 1 and the block in one comparison.
			assertEquals(List.of("1 " + drop), broken.drops().stream().map(ItemStack::toString).toList());
			// No entity may spawn at all, so Silk Touch yields no experience orb.
			assertEquals(List.of(), broken.entities(), "no experience with Silk Touch");
		});
	}

	private static Set<Integer> experience(Supplier<Block> ore) {
		Set<Integer> values = new TreeSet<>();
		for (int i = 0; i < 300; i++)
			mine(ore, pickaxe(null, 0)).entities().forEach(orb -> values.add(((ExperienceOrb) orb).getValue()));
		return values;
	}

	@Test
	void breakingAnOreGivesItsExperience() {
		assertEquals(range(2, 5), experience(CustomOreGenModBlocks.LAPISORE));
		assertEquals(range(1, 5), experience(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE));
		assertEquals(range(3, 7), experience(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE));
		assertEquals(range(3, 7), experience(CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE));
		assertEquals(range(3, 7), experience(CustomOreGenModBlocks.LOWEREMERALDORE));
		// dropMathRules expects 0 to 2 for coal, but a roll of 0 spawns no orb, so only 1 and 2
		// appear here.
		assertEquals(range(1, 2), experience(CustomOreGenModBlocks.CONCENTRATEDCOALORE));
		// Iron and copper give 0 experience, so no orb ever appears.
		assertEquals(Set.of(), experience(CustomOreGenModBlocks.IRONORE));
		assertEquals(Set.of(), experience(CustomOreGenModBlocks.COPPERHIGHORE));
		// broken by no player: the drops, but no experience
		StandInGame.Broken broken = GAME.breakBlock(null, CustomOreGenModBlocks.LAPISORE.get(), new BlockPos(0, 10, 0));
		assertEquals(Items.LAPIS_LAZULI, broken.drops().get(0).getItem());
		assertEquals(List.of(), broken.entities());
	}

	private static double hit(ItemStack held) {
		// The damage of one attack with the held stack, as the test game measures it; an empty
		// hand gives 1.0.
		return GAME.attack(holding(held));
	}

	@Test
	void toolAndArmorStatsComeFromTheConfigFile() {
		BlockState ore = CustomOreGenModBlocks.IRONORE.get().defaultBlockState();
		ItemStack pickaxe = pickaxe(null, 0);
		ItemStack axe = new ItemStack(CustomOreGenModItems.SHARDDIAMONDAXE.get());
		ItemStack shovel = new ItemStack(CustomOreGenModItems.SHARDDIAMONDSHOVEL.get());
		ItemStack helmet = new ItemStack(CustomOreGenModItems.SHARDDIAMONDHELMET.get());
		ShardDiamondArmorItem helmetItem = (ShardDiamondArmorItem) helmet.getItem();
		// Default durabilities: 450 for each tool, then 250 for the helmet, 300 for the
		// chestplate, 280 for the leggings and 230 for the boots.
		assertEquals(List.of(450, 450, 450, 250, 300, 280, 230), List.of(pickaxe.getMaxDamage(), axe.getMaxDamage(), shovel.getMaxDamage(),
				helmet.getMaxDamage(), new ItemStack(CustomOreGenModItems.SHARDDIAMONDCHESTPLATE.get()).getMaxDamage(),
				new ItemStack(CustomOreGenModItems.SHARDDIAMONDLEGGINGS.get()).getMaxDamage(), new ItemStack(CustomOreGenModItems.SHARDDIAMONDBOOTS.get()).getMaxDamage()));
		// The pickaxe reaches 7 on the ore but only 1 on dirt, a block it is not suited to. The
		// axe reaches 7 on logs and the shovel 4 on dirt.
		assertEquals(List.of(7.0f, 1.0f, 7.0f, 4.0f), List.of(pickaxe.getDestroySpeed(ore), pickaxe.getDestroySpeed(Blocks.DIRT.defaultBlockState()),
				axe.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState()), shovel.getDestroySpeed(Blocks.DIRT.defaultBlockState())));
		assertEquals(1.0f, helmetItem.getToughness());
		assertEquals(3, helmetItem.getDefense());
		// armor wears out and does not stack; a tool's hit adds its configured attack damage
		assertEquals(List.of(1, true), List.of(helmet.getMaxStackSize(), helmet.isDamageableItem()));
		ItemStack paxel = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPAXEL.get());
		// Taking the empty hand's 1.0 as the base, the defaults add 1 for the pickaxe, 6 for the
		// axe, 2 for the shovel and 4 for the paxel.
		assertEquals(List.of(1.0, 2.0, 7.0, 3.0, 5.0), List.of(hit(ItemStack.EMPTY), hit(pickaxe), hit(axe), hit(shovel), hit(paxel)));

		// The stacks built above must show every new value, so these stats cannot be fixed when
		// the stack is created.
		Game.setConfig("tool_stats.shard_diamond_tools.pickaxeDurability", 1200);
		Game.setConfig("tool_stats.shard_diamond_tools.pickaxeSpeed", 12.5);
		Game.setConfig("tool_stats.shard_diamond_tools.axeSpeed", 9.0);
		Game.setConfig("tool_stats.shard_diamond_tools.shovelDurability", 100);
		Game.setConfig("tool_stats.shard_diamond_armor.helmetDurability", 400);
		Game.setConfig("tool_stats.shard_diamond_armor.armorToughness", 2.5);
		Game.setConfig("tool_stats.shard_diamond_tools.axeAttackDamage", 10);
		assertEquals(List.of(1200, 100, 400), List.of(pickaxe.getMaxDamage(), shovel.getMaxDamage(), helmet.getMaxDamage()));
		assertEquals(List.of(12.5f, 9.0f), List.of(pickaxe.getDestroySpeed(ore), axe.getDestroySpeed(Blocks.OAK_LOG.defaultBlockState())));
		assertEquals(2.5f, helmetItem.getToughness());
		// Axe attack damage 10 plus the base 1 gives 11.
		assertEquals(11.0, hit(axe));
	}

	@Test
	void thePaxelMinesAndDropsWhatAPickaxeAShovelAndAnAxeDo() {
		ItemStack paxel = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPAXEL.get());
		// The paxel's durability default of 800 is separate from the 450 of the other tools.
		assertEquals(800, paxel.getMaxDamage());
		for (BlockState state : List.of(CustomOreGenModBlocks.LAPISORE.get().defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.OAK_LOG.defaultBlockState())) {
			// Ore, dirt and logs must all break at 6.5 and count as right-tool blocks; glass gets
			// 1.0 and no drops.
			assertEquals(6.5f, paxel.getDestroySpeed(state), state.getBlock().toString());
			assertTrue(paxel.isCorrectToolForDrops(state), state.getBlock().toString());
		}
		assertEquals(1.0f, paxel.getDestroySpeed(Blocks.GLASS.defaultBlockState()));
		assertEquals(false, paxel.isCorrectToolForDrops(Blocks.GLASS.defaultBlockState()));
		Game.setConfig("tool_stats.shard_diamond_tools.paxelSpeed", 10.0);
		// paxelSpeed set to 10 applies to dirt immediately.
		assertEquals(10.0f, paxel.getDestroySpeed(Blocks.DIRT.defaultBlockState()));
	}

	/** A Random whose every roll is the lowest (0) or the highest (bound - 1). */
	private static Random rolls(boolean highest) {
		// Only nextInt(int) is overridden, so the pinned rolls apply only where OreDropMath draws
		// through that method.
		return new Random() {
			@Override
			public int nextInt(int bound) {
				return highest ? bound - 1 : 0;
			}
		};
	}

	@Test
	void dropMathRules() {
		// Under the highest roll, (2, 4) gives 4, the top of the range. (5, 2) gives 5, the same
		// result as lapis set to minimum 5 and maximum 3 in the config test.
		assertEquals(5, OreDropMath.baseDropCount(5, 2, rolls(true)));
		assertEquals(4, OreDropMath.baseDropCount(2, 4, rolls(true)));
		// the Fortune roll spans -1 .. level, clamped at 0
		assertEquals(2, OreDropMath.applyFortune("lapis", 2, true, 3, rolls(false)));
		assertEquals(8, OreDropMath.applyFortune("lapis", 2, true, 3, rolls(true)));
		// Emerald adds: 2 + 3 = 5 at the highest roll, and 2 at the lowest.
		assertEquals(5, OreDropMath.applyFortune("emerald", 2, true, 3, rolls(true)));
		assertEquals(2, OreDropMath.applyFortune("emerald", 2, true, 3, rolls(false)));
		// Copper keeps its 2 when the third argument is false or the Fortune level is 0.
		assertEquals(2, OreDropMath.applyFortune("copper", 2, false, 3, rolls(true)));
		assertEquals(2, OreDropMath.applyFortune("copper", 2, true, 0, rolls(true)));
		// For each ore key, the lowest roll must give the first number and the highest the second;
		// impure_iron, copper and pure_golden give 0 either way.
		Map<String, List<Integer>> experience = Map.of("concentrated_coal", List.of(0, 2), "shard_diamond", List.of(3, 7),
				"concentrated_diamond", List.of(3, 7), "emerald", List.of(3, 7), "lapis", List.of(2, 5), "redstone", List.of(1, 5),
				"impure_iron", List.of(0, 0), "copper", List.of(0, 0), "pure_golden", List.of(0, 0));
		experience.forEach((ore, range) -> assertEquals(range,
				List.of(OreDropMath.experienceFor(ore, rolls(false)), OreDropMath.experienceFor(ore, rolls(true))), ore));
	}
}
