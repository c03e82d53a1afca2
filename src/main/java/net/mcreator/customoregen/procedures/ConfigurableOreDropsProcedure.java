/*
 * Server-side handler for breaking one of the custom ores. It reads the breaking player's
 * main-hand enchantments and stops on Silk Touch. It then loads the min, max and Fortune settings
 * for the given ore type from the drops config and has OreDropMath roll a drop count and an
 * experience amount. Experience becomes a single orb at the block centre, and only when the world
 * is a ServerLevel. Only a Player gets the enchantment check and experience; any other entity, or
 * null, still passes through the config lookup and drop roll.
 */
package net.mcreator.customoregen.procedures;

import java.util.Random;

import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

/**
 * Reads the per-ore drop config, computes the Fortune-aware drop count and
 * spawns experience orbs for the player breaking the ore. Does nothing when
 * the tool has Silk Touch.
 */
public class ConfigurableOreDropsProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String oreType) {
        // Client-side calls return at once, so all rolling and orb spawning happen on the server
        // side.
        if (world.isClientSide()) return;

        Random random = new Random();
        int fortuneLevel = 0;
        boolean silkTouch = false;

        if (entity instanceof Player player) {
            ItemStack tool = player.getMainHandItem();
            // lookupOrThrow throws if the enchantment registry is absent. The lookup resolves the
            // tool's enchantments to registry holders so they can be matched by key.
            HolderLookup.RegistryLookup<Enchantment> enchLookup = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
            for (Holder<Enchantment> enchHolder : tool.getAllEnchantments(enchLookup).keySet()) {
                // A tool without Fortune leaves fortuneLevel at 0, which OreDropMath treats as no
                // Fortune at all.
                if (enchHolder.is(Enchantments.FORTUNE))
                    fortuneLevel = tool.getAllEnchantments(enchLookup).getLevel(enchHolder);
                if (enchHolder.is(Enchantments.SILK_TOUCH))
                    silkTouch = tool.getAllEnchantments(enchLookup).getLevel(enchHolder) > 0;
            }
        }

        // No custom drops or experience with Silk Touch
        if (silkTouch) return;

        // These defaults hold until a case overwrites them. enableFortune stays true for
        // impure_gold and emerald, whose cases read no Fortune setting.
        int minDrops = 1, maxDrops = 2;
        boolean enableFortune = true;
        ItemStack dropItem = ItemStack.EMPTY;

        // oreType must match one of these lowercase keys exactly, and a null oreType makes the
        // string switch throw NullPointerException.
        switch (oreType) {
            case "shard_diamond" -> {
                minDrops = ModConfigs.DROPS.shardDiamondOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.shardDiamondOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.shardDiamondOreEnableFortune.get();
                dropItem = new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get());
            }
            case "concentrated_diamond" -> {
                minDrops = ModConfigs.DROPS.concentratedDiamondOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.concentratedDiamondOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.concentratedDiamondOreEnableFortune.get();
                dropItem = new ItemStack(Items.DIAMOND);
            }
            case "concentrated_coal" -> {
                minDrops = ModConfigs.DROPS.concentratedCoalOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.concentratedCoalOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.concentratedCoalOreEnableFortune.get();
                dropItem = new ItemStack(Items.COAL);
            }
            case "pure_golden" -> {
                minDrops = ModConfigs.DROPS.pureGoldenOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.pureGoldenOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.pureGoldenOreEnableFortune.get();
                dropItem = new ItemStack(Items.RAW_GOLD);
            }
            case "impure_iron" -> {
                minDrops = ModConfigs.DROPS.impureIronOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.impureIronOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.impureIronOreEnableFortune.get();
                dropItem = new ItemStack(Items.RAW_IRON);
            }
            case "impure_gold" -> {
                minDrops = ModConfigs.DROPS.impureGoldOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.impureGoldOreMaxDrops.get();
                dropItem = new ItemStack(Items.RAW_GOLD);
            }
            case "lapis" -> {
                minDrops = ModConfigs.DROPS.lapisOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.lapisOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.lapisOreEnableFortune.get();
                dropItem = new ItemStack(Items.LAPIS_LAZULI);
            }
            case "redstone" -> {
                minDrops = ModConfigs.DROPS.redstoneOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.redstoneOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.redstoneOreEnableFortune.get();
                dropItem = new ItemStack(Items.REDSTONE);
            }
            case "emerald" -> {
                minDrops = ModConfigs.DROPS.emeraldOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.emeraldOreMaxDrops.get();
                dropItem = new ItemStack(Items.EMERALD);
            }
            case "copper" -> {
                minDrops = ModConfigs.DROPS.copperOreMinDrops.get();
                maxDrops = ModConfigs.DROPS.copperOreMaxDrops.get();
                enableFortune = ModConfigs.DROPS.copperOreEnableFortune.get();
                dropItem = new ItemStack(Items.RAW_COPPER);
            }
            // Unknown ore types return here, so they get neither a drop roll nor experience.
            default -> { return; }
        }

        // Worked case: lapis with min 4, max 9 and Fortune III rolls a base of 4..9. It then rolls
        // a multiplier of nextInt(5)-1 clamped to 0..3, giving base times 1..4. This call also
        // advances random before the experience roll.
        OreDropMath.dropCount(oreType, minDrops, maxDrops, enableFortune, fortuneLevel, random);

        // Spawn XP orbs for players
        // Experience is rolled separately from drops, and orbs are spawned only on a ServerLevel,
        // centred on the block.
        if (entity instanceof Player) {
            // Ranges from OreDropMath: concentrated_coal 0..2, shard_diamond, concentrated_diamond
            // and emerald 3..7, lapis 2..5, redstone 1..5, every other type 0.
            int xpAmount = OreDropMath.experienceFor(oreType, random);
            // A roll of 0 spawns nothing, which covers concentrated_coal's zero roll and the ores
            // that give no experience.
            if (xpAmount > 0 && world instanceof ServerLevel _level) {
                ExperienceOrb orb = new ExperienceOrb(_level, x + 0.5, y + 0.5, z + 0.5, xpAmount);
                _level.addFreshEntity(orb);
            }
        }
    }
}
