package net.mcreator.customoregen.config;

/**
 * Helper class to facilitate access to configurations
 * from anywhere in the mod code.
 */
public class ConfigHelper {
    
    /**
     * Checks if a feature is enabled according to the configuration.
     * @param featureName Name of the feature to check
     * @return true if the feature is enabled, false otherwise
     */
    public static boolean isFeatureEnabled(String featureName) {
        // Names are matched exactly and case-sensitively; a null featureName throws
        // NullPointerException from the string switch.
        switch (featureName) {
            case "shardDiamondTools":
                return ModConfigs.FEATURES.enableShardDiamondTools.get();
            case "shardDiamondOre":
                return ModConfigs.FEATURES.enableShardDiamondOre.get();
            case "concentratedOres":
                return ModConfigs.FEATURES.enableConcentratedOres.get();
            case "impureOres":
                return ModConfigs.FEATURES.enableImpureOres.get();
            case "pureGoldenOre":
                return ModConfigs.FEATURES.enablePureGoldenOre.get();
            case "customEmeraldOres":
                return ModConfigs.FEATURES.enableCustomEmeraldOres.get();
            case "customCopperOres":
                return ModConfigs.FEATURES.enableCustomCopperOres.get();
            case "vanillaOreVariants":
                return ModConfigs.FEATURES.enableVanillaOreVariants.get();
            // An unrecognised or misspelled feature name returns true, so a typo silently enables
            // the feature instead of disabling it.
            default:
                return true; // By default, enable the feature if unknown
        }
    }
    
    /**
     * Get the durability of a Shard Diamond tool according to the configuration
     * @param toolType Type of tool (pickaxe, axe, shovel)
     * @return Number of durability points
     */
    public static int getShardDiamondToolDurability(String toolType) {
        // Any type other than pickaxe, axe or shovel bypasses the configuration and gets the fixed
        // fallback of 200, whatever the configured values are.
        switch (toolType) {
            case "pickaxe":
                return ModConfigs.TOOL_STATS.shardDiamondPickaxeDurability.get();
            case "axe":
                return ModConfigs.TOOL_STATS.shardDiamondAxeDurability.get();
            case "shovel":
                return ModConfigs.TOOL_STATS.shardDiamondShovelDurability.get();
            default:
                return 200; // Valeur par défaut
        }
    }
    
    /**
     * Get the speed of a Shard Diamond tool according to the configuration
     * @param toolType Type of tool (pickaxe, axe, shovel)
     * @return Mining speed
     */
    public static float getShardDiamondToolSpeed(String toolType) {
        // Configured speeds are stored as doubles and narrowed to float here; an unknown tool type
        // gets 7.0 regardless of configuration.
        switch (toolType) {
            case "pickaxe":
                return ModConfigs.TOOL_STATS.shardDiamondPickaxeSpeed.get().floatValue();
            case "axe":
                return ModConfigs.TOOL_STATS.shardDiamondAxeSpeed.get().floatValue();
            case "shovel":
                return ModConfigs.TOOL_STATS.shardDiamondShovelSpeed.get().floatValue();
            default:
                return 7.0f; // Valeur par défaut
        }
    }
    
    /**
     * Get the attack damage of a Shard Diamond tool according to the configuration
     * @param toolType Type of tool (pickaxe, axe, shovel)
     * @return Attack damage
     */
    public static int getShardDiamondToolDamage(String toolType) {
        // A null toolType throws NullPointerException in each of these switches rather than
        // reaching the default.
        switch (toolType) {
            case "pickaxe":
                return ModConfigs.TOOL_STATS.shardDiamondPickaxeAttackDamage.get();
            case "axe":
                return ModConfigs.TOOL_STATS.shardDiamondAxeAttackDamage.get();
            case "shovel":
                return ModConfigs.TOOL_STATS.shardDiamondShovelAttackDamage.get();
            // Unknown tool types deal a fixed 1 damage, ignoring the configured values.
            default:
                return 1; // Valeur par défaut
        }
    }
}
