package net.mcreator.customoregen.procedures;

import java.util.Random;

/**
 * Drop-count and experience formulas used by {@link ConfigurableOreDropsProcedure}.
 */
public final class OreDropMath {

	private OreDropMath() {
	}

	/** Ores (lapis/copper/redstone) whose whole drop count is multiplied by Fortune. */
	public static boolean isMultiDropOre(String oreType) {
		return "lapis".equals(oreType) || "copper".equals(oreType) || "redstone".equals(oreType);
	}

	/**
	 * Base drop count: a uniform roll in {@code [min, max]}. When max is not
	 * greater than min there is no roll and the count is exactly {@code min}.
	 */
	public static int baseDropCount(int minDrops, int maxDrops, Random random) {
		// nextInt needs a positive bound; with max=min+0 it would be 1, but max<min would make it
		// non-positive, hence this guard.
		if (maxDrops > minDrops)
			return minDrops + random.nextInt(maxDrops - minDrops + 1);
		return minDrops;
	}

	/**
	 * Applies Fortune to the base count.
	 *
	 * <p>Both paths roll {@code nextInt(fortune + 2) - 1}, clamped at zero.
	 * Multi-drop ores multiply the base count by that roll plus one;
	 * other ores add the roll to the base count.
	 */
	public static int applyFortune(String oreType, int baseCount, boolean enableFortune, int fortuneLevel, Random random) {
		if (!enableFortune || fortuneLevel <= 0)
			return baseCount;

		if (isMultiDropOre(oreType)) {
			// With Fortune 3 the roll spans -1..3, clamped to 0..3, so a base of 2 becomes 2, 4, 6
			// or 8; zero is twice as likely as any other value.
			int multiplier = random.nextInt(fortuneLevel + 2) - 1;
			if (multiplier < 0)
				multiplier = 0;
			return baseCount * (multiplier + 1);
		}

		// Same clamped roll as the multi-drop path, but added: Fortune 2 on a base of 1 gives 1, 2
		// or 3.
		int fortuneBonus = random.nextInt(fortuneLevel + 2) - 1;
		if (fortuneBonus < 0)
			fortuneBonus = 0;
		return baseCount + fortuneBonus;
	}

	/** Final drop count: base roll plus Fortune. */
	public static int dropCount(String oreType, int minDrops, int maxDrops, boolean enableFortune, int fortuneLevel, Random random) {
		// The base roll is drawn before the Fortune roll, so the order of draws from random is
		// fixed.
		int base = baseDropCount(minDrops, maxDrops, random);
		return applyFortune(oreType, base, enableFortune, fortuneLevel, random);
	}

	/** Experience roll for the given ore, or 0 for ores that give none. */
	public static int experienceFor(String oreType, Random random) {
		return switch (oreType) {
			// Values are inclusive-exclusive: coal gives 0-2, diamond and emerald 3-7, lapis 2-5,
			// redstone 1-5.
			case "concentrated_coal" -> random.nextInt(3);
			case "shard_diamond", "concentrated_diamond", "emerald" -> 3 + random.nextInt(5);
			case "lapis" -> 2 + random.nextInt(4);
			case "redstone" -> 1 + random.nextInt(5);
			default -> 0;
		};
	}
}
