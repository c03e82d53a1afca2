package standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The example (stand-in, not the game): starts the stand-in game in the working directory, then a
 * player at each X Y Z given runs /ores, uses the ore biome finder and looks at the ores generated
 * in its chunk; last it breaks a few of the mod's ores with a plain, a Fortune III and a Silk
 * Touch pickaxe. It prints what the mod answered.
 */
public final class Example {
	public static void main(String[] args) throws Exception {
		StandInGame game = StandInGame.start();
		System.out.println("== Loaded");
		for (Registry<?> registry : List.of(Registry.of(Registries.BLOCK), Registry.of(Registries.ITEM), Registry.of(Registries.CREATIVE_MODE_TAB),
				Registry.of(Registries.ARMOR_MATERIAL), Registry.of(Registries.DENSITY_FUNCTION_TYPE), Registry.of(Registries.PLACEMENT_MODIFIER_TYPE),
				Registry.of(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS), Registry.of(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)))
			System.out.println(registry.folder() + ": " + registry.holders().stream()
					.filter(holder -> holder.key().location().getNamespace().equals("custom_ore_gen")).map(Object::toString).toList());
		for (ModConfig config : game.configs())
			System.out.println("config file: " + game.configFile(config) + " (" + Files.size(game.configFile(config)) + " bytes)");
		Path script = Path.of("kubejs/startup_scripts/custom_ore_gen_remove_vanilla_ores.js").toAbsolutePath();
		System.out.println("KubeJS script: " + script + (Files.exists(script) ? " (" + Files.size(script) + " bytes)" : " (none)"));
		for (var tab : Registry.of(Registries.CREATIVE_MODE_TAB).holders())
			System.out.println("tab " + tab + " \"" + tab.value().getDisplayName().getString() + "\", icon " + tab.value().getIconItem()
					+ ": " + game.tabContents(tab.key()));

		for (int i = 0; i + 2 < args.length; i += 3) {
			int x = Integer.parseInt(args[i]), y = Integer.parseInt(args[i + 1]), z = Integer.parseInt(args[i + 2]);
			System.out.println("== Player at X=" + x + " Y=" + y + " Z=" + z + " runs /ores");
			Player player = game.player(x, y, z, 2);
			System.out.println("result " + game.command(player, "/ores"));
			System.out.println("== ... and uses the ore biome finder");
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CustomOreGenModItems.ORE_BIOME_FINDER.get()));
			System.out.println("result " + game.useItem(player, false).getResult());
			// Plains is passed whatever the position; the game would use the biome found there.
			System.out.println("== Ore veins generated in its chunk (plains): " + game.decorate(Biomes.PLAINS, player.blockPosition()));
		}

		var enchantments = game.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		ItemStack plain = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
		ItemStack fortune = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
		fortune.enchant(enchantments.getOrThrow(Enchantments.FORTUNE), 3);
		ItemStack silk = new ItemStack(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
		silk.enchant(enchantments.getOrThrow(Enchantments.SILK_TOUCH), 1);
		Player miner = game.player(0, -30, 0, 0);
		for (Block ore : List.of(CustomOreGenModBlocks.LAPISORE.get(), CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get(),
				CustomOreGenModBlocks.PUREGOLDENORE.get(), CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get()))
			for (var tool : List.of(Map.entry("plain", plain), Map.entry("Fortune III", fortune), Map.entry("Silk Touch", silk))) {
				miner.setItemInHand(InteractionHand.MAIN_HAND, tool.getValue());
				StandInGame.Broken broken = game.breakBlock(miner, ore, new BlockPos(0, -30, 0));
				System.out.println("== " + ore + " broken with a " + tool.getKey() + " shard diamond pickaxe: drops " + broken.drops()
						+ ", experience " + broken.entities().stream().mapToInt(orb -> ((ExperienceOrb) orb).getValue()).sum());
			}
	}
}
