/*
 * Starts the test game in a directory with no kubejs folder, then checks what loading produced. It
 * covers the registry entries, the config file and its reload, and the contents of the creative
 * tabs. It also checks the written startup script, and that every mod block and item has a
 * language entry, a model and a texture on the classpath.
 */
package net.mcreator.customoregen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.mcreator.customoregen.config.ModConfigs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loads in a fresh game directory, with its config file, tabs, script and assets. */
class LoadingTest {
	@BeforeAll
	static void freshGameDirectory() throws IOException {
		// Walking in reverse sorted order puts each child path before its parent, so every
		// directory is already empty when it is deleted.
		Path kubejs = Path.of("kubejs");
		if (Files.exists(kubejs))
			try (Stream<Path> files = Files.walk(kubejs)) {
				for (Path file : files.sorted(Comparator.reverseOrder()).toList())
					Files.delete(file);
			}
		// Game.get() starts the game only on its first call in this JVM. The directory is fresh
		// for the script check only if no earlier test here has started the game.
		Game.get();
	}

	@AfterEach
	void defaults() {
		Game.resetConfig();
	}

	/**
	 * Paths of the registry entries in the custom_ore_gen namespace, in holder order.
	 */
	private static List<String> ids(Registry<?> registry) {
		return registry.holders().stream().map(holder -> holder.key().location())
				.filter(id -> id.getNamespace().equals("custom_ore_gen")).map(ResourceLocation::getPath).toList();
	}

	@Test
	void modRegistersItsEntries() {
		// 16 blocks and 26 items; each other register holds exactly one entry.
		assertEquals(16, ids(Registry.of(Registries.BLOCK)).size());
		assertEquals(26, ids(Registry.of(Registries.ITEM)).size());
		assertEquals(List.of("custom_ore_gen_tab"), ids(Registry.of(Registries.CREATIVE_MODE_TAB)));
		assertEquals(List.of("shard_diamond"), ids(Registry.of(Registries.ARMOR_MATERIAL)));
		assertEquals(List.of("latitude_signal"), ids(Registry.of(Registries.DENSITY_FUNCTION_TYPE)));
		assertEquals(List.of("latitude_zone"), ids(Registry.of(Registries.PLACEMENT_MODIFIER_TYPE)));
		assertEquals(List.of("config_gated_features"), ids(Registry.of(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS)));
		assertEquals(List.of("custom_ore_loot"), ids(Registry.of(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)));
	}

	@Test
	void configFileHoldsDefaultsAndIsReadAgainWhenChanged() throws IOException {
		// The freshly written file carries each value's comment and default, here the pickaxe
		// durability of 450.
		String file = Files.readString(Game.configFile());
		assertTrue(file.contains("#Durability of Shard Diamond Pickaxe (default: 450)"), file);
		assertTrue(file.contains("pickaxeDurability = 450"), file);
		assertTrue(ModConfigs.isLoaded());

		// setConfig rewrites the file and reloads it, and the value reads back as 999 at once.
		Game.setConfig("tool_stats.shard_diamond_tools.pickaxeDurability", 999);
		assertEquals(999, ModConfigs.TOOL_STATS.shardDiamondPickaxeDurability.get());
		// out of its range, or of the wrong type: back to the default, in the file too
		Game.setConfig("tool_stats.shard_diamond_tools.pickaxeDurability", 9999);
		// Since 999 was accepted, the upper bound of this value lies between 999 and 9999.
		assertEquals(450, ModConfigs.TOOL_STATS.shardDiamondPickaxeDurability.get());
		assertTrue(Files.readString(Game.configFile()).contains("pickaxeDurability = 450"));
		// A string where a number is expected falls back to the default hot limit of 8000.
		Game.setConfig("latitude_ore_zones.hotZoneZ", "far");
		assertEquals(8000, ModConfigs.LATITUDE_ORE.hotZoneZ.get());
	}

	@Test
	void tabsHoldWhatTheModPutsInThem() {
		List<String> modTab = ids(Game.get().tabContents(ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.parse("custom_ore_gen:custom_ore_gen_tab"))));
		// 25 entries, one fewer than the 26 registered items: the shard block ore is left out and
		// the deepslate shard ore comes first.
		assertEquals(25, modTab.size());
		assertEquals("deepslatesharddiamondore", modTab.get(0));
		assertFalse(modTab.contains("sharddiamondblockore"));
		// The vanilla tabs must hold exactly these mod items, in this order.
		assertEquals(List.of("diamondshard", "deepslatesharddiamondore"), ids(Game.get().tabContents(CreativeModeTabs.INGREDIENTS)));
		assertEquals(List.of("sharddiamondpickaxe", "sharddiamondshovel", "sharddiamondaxe", "sharddiamondpaxel", "ore_biome_finder"),
				ids(Game.get().tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES)));
		assertEquals(List.of("sharddiamondhelmet", "sharddiamondchestplate", "sharddiamondleggings", "sharddiamondboots"),
				ids(Game.get().tabContents(CreativeModeTabs.COMBAT)));
	}

	/**
	 * Item paths of the stacks, keeping their order and duplicates.
	 */
	private static List<String> ids(List<ItemStack> stacks) {
		return stacks.stream().map(stack -> Registry.of(Registries.ITEM).getKey(stack.getItem()).getPath()).toList();
	}

	@Test
	void commonSetupWritesTheKubeJsScript() throws IOException {
		String script = Files.readString(Path.of("kubejs/startup_scripts/custom_ore_gen_remove_vanilla_ores.js"));
		// The regex counts single-quoted ids such as 'minecraft:x_ore'; there must be 16, plus a
		// call to event.removeOres.
		assertEquals(16, Pattern.compile("'minecraft:[a-z_]+_ore'").matcher(script).results().count());
		assertTrue(script.contains("event.removeOres"));
	}

	@Test
	void everyBlockAndItemHasANameAModelAndItsTextures() throws IOException {
		for (Block block : Registry.of(Registries.BLOCK).holders().stream().map(holder -> holder.value())
				.filter(block -> block.toString().startsWith("custom_ore_gen:")).toList()) {
			String name = block.toString().substring("custom_ore_gen:".length());
			assertTrue(Language.has(block.getDescriptionId()), name);
			// The blockstate must have one variant under the empty key that points at
			// custom_ore_gen:block/<name>. The texture named "all" in that block model must exist
			// as a PNG.
			String model = json("blockstates/" + name).getAsJsonObject("variants").getAsJsonObject("").get("model").getAsString();
			assertEquals("custom_ore_gen:block/" + name, model);
			texture(json("models/block/" + name).getAsJsonObject("textures").get("all").getAsString());
		}
		for (Item item : Registry.of(Registries.ITEM).holders().stream().map(holder -> holder.value())
				.filter(item -> item.toString().startsWith("custom_ore_gen:")).toList()) {
			String name = item.toString().substring("custom_ore_gen:".length());
			assertTrue(Language.has(item.getDescriptionId()), name);
			JsonObject model = json("models/item/" + name);
			// An item model either names its layer0 texture, or has no textures and a parent in
			// the mod namespace. For a parent such as custom_ore_gen:block/lapisore,
			// models/block/lapisore.json must exist.
			if (model.has("textures"))
				texture(model.getAsJsonObject("textures").get("layer0").getAsString());
			else
				assertNotNull(json("models/" + model.get("parent").getAsString().substring("custom_ore_gen:".length())), name);
		}
		assertTrue(Language.has("itemGroup.custom_ore_gen"));
		// Armor layer textures belong to no model, so they are checked by id alone.
		texture("custom_ore_gen:models/armor/shard_diamond_layer_1");
		texture("custom_ore_gen:models/armor/shard_diamond_layer_2");
	}

	private static JsonObject json(String path) throws IOException {
		// Loads assets/custom_ore_gen/<path>.json from the test classpath; a missing file fails
		// with the path as the message.
		try (var in = LoadingTest.class.getClassLoader().getResourceAsStream("assets/custom_ore_gen/" + path + ".json")) {
			assertNotNull(in, path);
			return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		}
	}

	private static void texture(String id) {
		// An id such as custom_ore_gen:block/x maps to assets/custom_ore_gen/textures/block/x.png,
		// which must be on the classpath.
		ResourceLocation texture = ResourceLocation.parse(id);
		assertNotNull(LoadingTest.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png"), id);
	}
}
