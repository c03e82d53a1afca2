/*
 * Builds the mod's NeoForge config spec from one shared builder that four nested section classes
 * fill in a static initializer, after which it is frozen into SPEC. Each section constructor
 * pushes its own path segments onto the builder, defines typed values with defaults and allowed
 * ranges, and pops back out. The builder must therefore be back at the top-level table before the
 * next section starts, and every definition must happen before build is called. The resulting
 * static handles cover tool and armor stats, ore drop counts and Fortune toggles, feature
 * switches, and two Z boundaries for latitude ore zones. isLoaded lets callers check the spec's
 * load state before reading those handles.
 */
package net.mcreator.customoregen.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuration for the mod using NeoForge ConfigSpec.
 * Allows customizing tool stats, drop rates, feature toggles and latitude ore zones.
 */
public class ModConfigs {
    /**
     * Declared above the static block, so Java's textual initialization order has it created
     * before the block starts pushing sections; every section constructor writes into this same
     * instance.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned only in the static block, after all four sections have added their values, so it
     * covers every entry defined below.
     */
    public static final ModConfigSpec SPEC;

    public static final ToolStatsConfig TOOL_STATS;
    public static final DropsConfig DROPS;
    public static final FeatureToggleConfig FEATURES;
    public static final LatitudeOreConfig LATITUDE_ORE;

    static {
        // Wraps every section in one top-level table, so each key path starts with this name; the
        // pickaxe durability, for example, sits at Custom Ore Gem
        // Configuration.tool_stats.shard_diamond_tools.pickaxeDurability.
        BUILDER.push("Custom Ore Gem Configuration");

        // Construction order sets the order of sections in the generated file; each constructor
        // must leave the builder at this same top-level path, and the next one relies on that.
        TOOL_STATS = new ToolStatsConfig(BUILDER);
        DROPS = new DropsConfig(BUILDER);
        FEATURES = new FeatureToggleConfig(BUILDER);
        LATITUDE_ORE = new LatitudeOreConfig(BUILDER);

        BUILDER.pop();
        // build must come last, because only the values defined on the builder up to this point
        // become part of SPEC.
        SPEC = BUILDER.build();
    }

    /**
     * Delegates to the spec's own load state; the static handles exist from class initialization,
     * but their values come from the config file only once the spec is loaded, so callers can
     * check this first.
     */
    public static boolean isLoaded() {
        return SPEC.isLoaded();
    }

    // ==================== Tool Stats Configuration ====================
    public static class ToolStatsConfig {
        // Shard Diamond Tools
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPickaxeDurability;
        public final ModConfigSpec.DoubleValue shardDiamondPickaxeSpeed;
        /**
         * Declared as ConfigValue<Integer>, though defineInRange with int arguments returns a
         * ranged integer value; the wider field type still exposes get(), and the range stays
         * attached to the definition.
         */
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPickaxeAttackDamage;
        
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondAxeDurability;
        public final ModConfigSpec.DoubleValue shardDiamondAxeSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondAxeAttackDamage;
        
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondShovelDurability;
        public final ModConfigSpec.DoubleValue shardDiamondShovelSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondShovelAttackDamage;
        
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPaxelDurability;
        public final ModConfigSpec.DoubleValue shardDiamondPaxelSpeed;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondPaxelAttackDamage;

        // Shard Diamond Armor
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondHelmetDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondChestplateDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondLeggingsDurability;
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondBootsDurability;
        /**
         * A single toughness value applies to all four armor pieces, whereas durability is set
         * separately for each piece.
         */
        public final ModConfigSpec.DoubleValue shardDiamondArmorToughness;
        /**
         * Held to the range 0.0 to 1.0, with a default of 0.0.
         */
        public final ModConfigSpec.DoubleValue shardDiamondArmorKnockbackResistance;

        /**
         * Pushes two levels, tool_stats and then a subsection, so each subsection must be popped
         * before the next push. Both levels must be popped at the end to hand the builder back at
         * the caller's path.
         */
        public ToolStatsConfig(ModConfigSpec.Builder builder) {
            builder.push("tool_stats");

            // Keys such as pickaxeDurability or axeSpeed only need to be unique inside this
            // subsection.
            builder.push("shard_diamond_tools");
            
            // Durability ranges start at 1, so a configured tool never gets zero uses; attack
            // damage ranges start at 0, so zero is allowed.
            shardDiamondPickaxeDurability = builder.comment("Durability of Shard Diamond Pickaxe (default: 450)")
                    .defineInRange("pickaxeDurability", 450, 1, 5000);
            // The speed floor of 0.1 keeps mining speed above zero; the default and bounds are
            // double literals because this is a DoubleValue.
            shardDiamondPickaxeSpeed = builder.comment("Mining speed of Shard Diamond Pickaxe (default: 7.0)")
                    .defineInRange("pickaxeSpeed", 7.0, 0.1, 20.0);
            shardDiamondPickaxeAttackDamage = builder.comment("Attack damage of Shard Diamond Pickaxe (default: 1)")
                    .defineInRange("pickaxeAttackDamage", 1, 0, 20);
            
            shardDiamondAxeDurability = builder.comment("Durability of Shard Diamond Axe (default: 450)")
                    .defineInRange("axeDurability", 450, 1, 5000);
            shardDiamondAxeSpeed = builder.comment("Mining speed of Shard Diamond Axe (default: 7.0)")
                    .defineInRange("axeSpeed", 7.0, 0.1, 20.0);
            shardDiamondAxeAttackDamage = builder.comment("Attack damage of Shard Diamond Axe (default: 6)")
                    .defineInRange("axeAttackDamage", 6, 0, 20);
            
            shardDiamondShovelDurability = builder.comment("Durability of Shard Diamond Shovel (default: 450)")
                    .defineInRange("shovelDurability", 450, 1, 5000);
            shardDiamondShovelSpeed = builder.comment("Mining speed of Shard Diamond Shovel (default: 4.0)")
                    .defineInRange("shovelSpeed", 4.0, 0.1, 20.0);
            shardDiamondShovelAttackDamage = builder.comment("Attack damage of Shard Diamond Shovel (default: 2)")
                    .defineInRange("shovelAttackDamage", 2, 0, 20);
            
            shardDiamondPaxelDurability = builder.comment("Durability of Shard Diamond Paxel (default: 800)")
                    .defineInRange("paxelDurability", 800, 1, 5000);
            shardDiamondPaxelSpeed = builder.comment("Mining speed of Shard Diamond Paxel (default: 6.5)")
                    .defineInRange("paxelSpeed", 6.5, 0.1, 20.0);
            shardDiamondPaxelAttackDamage = builder.comment("Attack damage of Shard Diamond Paxel (default: 4)")
                    .defineInRange("paxelAttackDamage", 4, 0, 20);

            // Returning to tool_stats here makes shard_diamond_armor a sibling of
            // shard_diamond_tools rather than a child of it.
            builder.pop();

            builder.push("shard_diamond_armor");
            
            shardDiamondHelmetDurability = builder.comment("Durability of Shard Diamond Helmet (default: 250)")
                    .defineInRange("helmetDurability", 250, 1, 5000);
            shardDiamondChestplateDurability = builder.comment("Durability of Shard Diamond Chestplate (default: 300)")
                    .defineInRange("chestplateDurability", 300, 1, 5000);
            shardDiamondLeggingsDurability = builder.comment("Durability of Shard Diamond Leggings (default: 280)")
                    .defineInRange("leggingsDurability", 280, 1, 5000);
            shardDiamondBootsDurability = builder.comment("Durability of Shard Diamond Boots (default: 230)")
                    .defineInRange("bootsDurability", 230, 1, 5000);
            
            shardDiamondArmorToughness = builder.comment("Toughness of Shard Diamond Armor (default: 1.0)")
                    .defineInRange("armorToughness", 1.0, 0.0, 10.0);
            shardDiamondArmorKnockbackResistance = builder.comment("Knockback resistance of Shard Diamond Armor (default: 0.0)")
                    .defineInRange("armorKnockbackResistance", 0.0, 0.0, 1.0);

            builder.pop();
            // The first pop closes shard_diamond_armor and the second closes tool_stats; leaving
            // either out would nest DropsConfig's sections under this class's path.
            builder.pop();
        }
    }

    // ==================== Drop Configuration ====================
    public static class DropsConfig {
        // Shard Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMinDrops;
        /**
         * Each min and max is range-checked on its own, from 0 to 64; no relation between the two
         * is checked here, so a file can hold a min above its max.
         */
        public final ModConfigSpec.ConfigValue<Integer> shardDiamondOreMaxDrops;
        /**
         * Typed as ConfigValue<Boolean> here but as BooleanValue for later ores; both come from
         * define(String, boolean), and both expose get().
         */
        public final ModConfigSpec.ConfigValue<Boolean> shardDiamondOreEnableFortune;

        // Concentrated Diamond Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> concentratedDiamondOreMaxDrops;
        public final ModConfigSpec.ConfigValue<Boolean> concentratedDiamondOreEnableFortune;

        // Concentrated Coal Ore
        public final ModConfigSpec.ConfigValue<Integer> concentratedCoalOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> concentratedCoalOreMaxDrops;
        public final ModConfigSpec.BooleanValue concentratedCoalOreEnableFortune;

        // Pure Golden Ore
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> pureGoldenOreMaxDrops;
        public final ModConfigSpec.BooleanValue pureGoldenOreEnableFortune;

        // Impure Iron/Gold Ore
        public final ModConfigSpec.ConfigValue<Integer> impureIronOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> impureIronOreMaxDrops;
        public final ModConfigSpec.BooleanValue impureIronOreEnableFortune;
        public final ModConfigSpec.ConfigValue<Integer> impureGoldOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> impureGoldOreMaxDrops;

        // Vanilla Ore Variants
        public final ModConfigSpec.ConfigValue<Integer> lapisOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> lapisOreMaxDrops;
        public final ModConfigSpec.BooleanValue lapisOreEnableFortune;
        public final ModConfigSpec.ConfigValue<Integer> redstoneOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> redstoneOreMaxDrops;
        public final ModConfigSpec.BooleanValue redstoneOreEnableFortune;
        public final ModConfigSpec.ConfigValue<Integer> emeraldOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> emeraldOreMaxDrops;
        public final ModConfigSpec.ConfigValue<Integer> copperOreMinDrops;
        public final ModConfigSpec.ConfigValue<Integer> copperOreMaxDrops;
        public final ModConfigSpec.BooleanValue copperOreEnableFortune;

        // Experience Drops
        public final ModConfigSpec.ConfigValue<Integer> oreExperienceDrops;

        public DropsConfig(ModConfigSpec.Builder builder) {
            builder.push("drops");

            // The generic keys minDrops, maxDrops and enableFortune are reused in several ore
            // sections. This works only because each ore pushes its own section, e.g.
            // drops.shard_diamond_ore.minDrops versus drops.pure_golden_ore.minDrops.
            builder.push("shard_diamond_ore");
            
            shardDiamondOreMinDrops = builder.comment("Minimum shards dropped by Shard Diamond Ore (default: 1)")
                    .defineInRange("minDrops", 1, 0, 64);
            shardDiamondOreMaxDrops = builder.comment("Maximum shards dropped by Shard Diamond Ore (default: 2)")
                    .defineInRange("maxDrops", 2, 0, 64);
            shardDiamondOreEnableFortune = builder.comment("Enable Fortune enchantment on Shard Diamond Ore (default: true)")
                    .define("enableFortune", true);
            
            builder.pop();

            builder.push("concentrated_diamond_ore");

            concentratedDiamondOreMinDrops = builder.comment("Minimum diamonds dropped by Deepslate Diamond Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            concentratedDiamondOreMaxDrops = builder.comment("Maximum diamonds dropped by Deepslate Diamond Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            concentratedDiamondOreEnableFortune = builder.comment("Enable Fortune enchantment on Deepslate Diamond Ore (default: true) - vanilla equivalent")
                    .define("enableFortune", true);

            builder.pop();

            builder.push("concentrated_coal_ore");

            concentratedCoalOreMinDrops = builder.comment("Minimum coal dropped by Concentrated Coal Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            concentratedCoalOreMaxDrops = builder.comment("Maximum coal dropped by Concentrated Coal Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            concentratedCoalOreEnableFortune = builder.comment("Enable Fortune enchantment on Concentrated Coal Ore (default: true) - vanilla equivalent")
                    .define("enableFortune", true);

            builder.pop();

            builder.push("pure_golden_ore");

            pureGoldenOreMinDrops = builder.comment("Minimum raw gold dropped by Pure Golden Ore (default: 1) - vanilla equivalent")
                    .defineInRange("minDrops", 1, 0, 64);
            pureGoldenOreMaxDrops = builder.comment("Maximum raw gold dropped by Pure Golden Ore (default: 1) - vanilla equivalent")
                    .defineInRange("maxDrops", 1, 0, 64);
            // Defaults to false, unlike the diamond and coal sections above, whose enableFortune
            // defaults to true.
            pureGoldenOreEnableFortune = builder.comment("Enable Fortune enchantment on Pure Golden Ore (default: false) - vanilla iron/gold ores ignore Fortune")
                    .define("enableFortune", false);

            builder.pop();

            // Iron and gold share this section, so their count keys carry iron and gold prefixes
            // to stay distinct.
            builder.push("impure_ores");

            impureIronOreMinDrops = builder.comment("Minimum raw iron dropped by Iron Ore (default: 1) - vanilla equivalent")
                    .defineInRange("ironMinDrops", 1, 0, 64);
            impureIronOreMaxDrops = builder.comment("Maximum raw iron dropped by Iron Ore (default: 1) - vanilla equivalent")
                    .defineInRange("ironMaxDrops", 1, 0, 64);
            // This section has a single unprefixed enableFortune key, and it is assigned only to
            // the iron field; impure gold gets counts but no Fortune toggle.
            impureIronOreEnableFortune = builder.comment("Enable Fortune enchantment on Iron Ore (default: false) - vanilla iron/gold ores ignore Fortune")
                    .define("enableFortune", false);
            impureGoldOreMinDrops = builder.comment("Minimum raw gold dropped by Impure Gold Ore (default: 1)")
                    .defineInRange("goldMinDrops", 1, 0, 64);
            impureGoldOreMaxDrops = builder.comment("Maximum raw gold dropped by Impure Gold Ore (default: 1)")
                    .defineInRange("goldMaxDrops", 1, 0, 64);

            builder.pop();

            // Four ores share one path level here, so every key is prefixed with its ore name,
            // such as lapisMinDrops or copperMaxDrops.
            builder.push("vanilla_ore_variants");

            // Lapis, redstone and copper default to ranges of several items (4 to 9, 4 to 5, 2 to
            // 5), while emerald defaults to exactly 1 at both ends.
            lapisOreMinDrops = builder.comment("Minimum lapis dropped (default: 4) - vanilla equivalent")
                    .defineInRange("lapisMinDrops", 4, 0, 64);
            lapisOreMaxDrops = builder.comment("Maximum lapis dropped (default: 9) - vanilla equivalent")
                    .defineInRange("lapisMaxDrops", 9, 0, 64);
            lapisOreEnableFortune = builder.comment("Enable Fortune enchantment on Lapis Ore (default: true) - vanilla equivalent")
                    .define("lapisEnableFortune", true);
            redstoneOreMinDrops = builder.comment("Minimum redstone dropped (default: 4) - vanilla equivalent")
                    .defineInRange("redstoneMinDrops", 4, 0, 64);
            redstoneOreMaxDrops = builder.comment("Maximum redstone dropped (default: 5) - vanilla equivalent")
                    .defineInRange("redstoneMaxDrops", 5, 0, 64);
            redstoneOreEnableFortune = builder.comment("Enable Fortune enchantment on Redstone Ore (default: true) - vanilla equivalent")
                    .define("redstoneEnableFortune", true);
            // Emerald gets only min and max here; no Fortune toggle is defined for it, unlike
            // lapis, redstone and copper.
            emeraldOreMinDrops = builder.comment("Minimum emerald dropped (default: 1) - vanilla equivalent")
                    .defineInRange("emeraldMinDrops", 1, 0, 64);
            emeraldOreMaxDrops = builder.comment("Maximum emerald dropped (default: 1) - vanilla equivalent")
                    .defineInRange("emeraldMaxDrops", 1, 0, 64);
            copperOreMinDrops = builder.comment("Minimum raw copper dropped (default: 2) - vanilla equivalent")
                    .defineInRange("copperMinDrops", 2, 0, 64);
            copperOreMaxDrops = builder.comment("Maximum raw copper dropped (default: 5) - vanilla equivalent")
                    .defineInRange("copperMaxDrops", 5, 0, 64);
            copperOreEnableFortune = builder.comment("Enable Fortune enchantment on Copper Ore (default: true) - vanilla equivalent")
                    .define("copperEnableFortune", true);

            // Popping vanilla_ore_variants before defining oreExperience places that key directly
            // under drops, at drops.oreExperience, as one value rather than one per ore.
            builder.pop();

            // Its range of 0 to 100 is wider than the 0 to 64 used for item counts.
            oreExperienceDrops = builder.comment("Experience dropped when mining custom ores (default: 2)")
                    .defineInRange("oreExperience", 2, 0, 100);

            // Closes drops, returning the builder to the top-level table for FeatureToggleConfig.
            builder.pop();
        }
    }

    // ==================== Feature Toggle Configuration ====================
    public static class FeatureToggleConfig {
        public final ModConfigSpec.ConfigValue<Boolean> enableShardDiamondTools;
        public final ModConfigSpec.ConfigValue<Boolean> enableShardDiamondOre;
        public final ModConfigSpec.ConfigValue<Boolean> enableConcentratedOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableImpureOres;
        public final ModConfigSpec.ConfigValue<Boolean> enablePureGoldenOre;
        public final ModConfigSpec.ConfigValue<Boolean> enableCustomEmeraldOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableCustomCopperOres;
        public final ModConfigSpec.ConfigValue<Boolean> enableVanillaOreVariants;

        /**
         * A single flat section: all eight switches live at features.<name>, each key matches its
         * field name, and every one defaults to true.
         */
        public FeatureToggleConfig(ModConfigSpec.Builder builder) {
            builder.push("features");

            enableShardDiamondTools = builder.comment("Enable Shard Diamond Tools (default: true)")
                    .define("enableShardDiamondTools", true);
            enableShardDiamondOre = builder.comment("Enable Shard Diamond Ore generation (default: true)")
                    .define("enableShardDiamondOre", true);
            // One flag covers both the concentrated diamond and coal ores; there is no separate
            // switch per ore in this section.
            enableConcentratedOres = builder.comment("Enable Concentrated Ores (Diamond, Coal) (default: true)")
                    .define("enableConcentratedOres", true);
            enableImpureOres = builder.comment("Enable Impure Ores (Iron, Gold) (default: true)")
                    .define("enableImpureOres", true);
            enablePureGoldenOre = builder.comment("Enable Pure Golden Ore (default: true)")
                    .define("enablePureGoldenOre", true);
            // One flag covers both the High and Lower emerald variants named in the description,
            // as the copper flag below does for copper.
            enableCustomEmeraldOres = builder.comment("Enable Custom Emerald Ores (High, Lower) (default: true)")
                    .define("enableCustomEmeraldOres", true);
            enableCustomCopperOres = builder.comment("Enable Custom Copper Ores (High, Lower) (default: true)")
                    .define("enableCustomCopperOres", true);
            enableVanillaOreVariants = builder.comment("Enable Vanilla Ore variants (Iron, Redstone, Lapis, etc.) (default: true)")
                    .define("enableVanillaOreVariants", true);

            builder.pop();
        }
    }

    // ==================== Latitude Ore Zone Configuration ====================
    /**
     * Configurable Z-coordinate zones for the latitude ore distribution system.
     * Controls where cold-zone ores (Lapis, Diamond) vs hot-zone ores (Copper, Redstone, Gold)
     * generate. Adjusting these values also shifts the temperature latitude scale.
     */
    public static class LatitudeOreConfig {
        /**
         * Cold is limited to -32000 through 0 and hot to 0 through 32000, so coldZoneZ can never
         * exceed hotZoneZ; both may equal 0.
         */
        public final ModConfigSpec.ConfigValue<Integer> coldZoneZ;
        public final ModConfigSpec.ConfigValue<Integer> hotZoneZ;

        /**
         * With the defaults of -8000 and 8000 and the rules in the descriptions, Z = -9000 is
         * cold, Z = 9000 is hot, and Z = 0 is neither. The middle band then runs from -8000 to
         * 8000 inclusive, 16001 blocks wide.
         */
        public LatitudeOreConfig(ModConfigSpec.Builder builder) {
            builder.push("latitude_ore_zones");

            // Passing several strings to comment writes each one as its own comment line above the
            // key in the generated file.
            coldZoneZ = builder.comment(
                    "Z coordinate below which is the COLD ore zone (north). Default: -8000",
                    "Example: -8000 means Z < -8000 gets cold ores (lapis, diamond)",
                    "Changing this also shifts the temperature latitude scale."
            ).defineInRange("coldZoneZ", -8000, -32000, 0);

            // The lower bound of 0 matches the upper bound of coldZoneZ, which is what keeps the
            // hot boundary at or above the cold one.
            hotZoneZ = builder.comment(
                    "Z coordinate above which is the HOT ore zone (south). Default: 8000",
                    "Example: 8000 means Z > 8000 gets hot ores (copper, redstone, gold)",
                    "Changing this also shifts the temperature latitude scale."
            ).defineInRange("hotZoneZ", 8000, 0, 32000);

            // Closes latitude_ore_zones, so the static block's final pop closes the top-level
            // table before build runs.
            builder.pop();
        }
    }
}
