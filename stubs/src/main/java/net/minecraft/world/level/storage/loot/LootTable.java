package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the game's LootTable, as far as block loot tables that drop items go: pools with a
 * fixed number of rolls of item entries; survives_explosion holds, as no explosion breaks blocks here.
 */
public record LootTable(List<Pool> pools) {
	public static final LootTable EMPTY = new LootTable(List.of());
	public static final Codec<LootTable> DIRECT_CODEC = json -> {
		List<Pool> pools = new ArrayList<>();
		JsonObject table = json.getAsJsonObject();
		for (JsonElement element : table.has("pools") ? table.getAsJsonArray("pools").asList() : List.<JsonElement>of()) {
			JsonObject pool = element.getAsJsonObject();
			for (JsonElement condition : pool.has("conditions") ? pool.getAsJsonArray("conditions").asList() : List.<JsonElement>of())
				if (!ResourceLocation.parse(condition.getAsJsonObject().get("condition").getAsString()).equals(ResourceLocation.parse("survives_explosion")))
					throw new IllegalArgumentException("The stand-in knows only survives_explosion: " + condition);
			List<Item> items = new ArrayList<>();
			for (JsonElement entry : pool.getAsJsonArray("entries")) {
				JsonObject object = entry.getAsJsonObject();
				if (!ResourceLocation.parse(object.get("type").getAsString()).equals(ResourceLocation.parse("item")))
					throw new IllegalArgumentException("The stand-in knows only item entries: " + object);
				// An entry's weight and functions are ignored here, so each roll drops one
				// unchanged item and all entries are equally likely; the game applies both.
				items.add(Registry.of(Registries.ITEM).get(ResourceLocation.parse(object.get("name").getAsString())));
			}
			// Rolls must be a plain integer here, while the game also takes number provider
			// objects, and bonus_rolls is not read.
			pools.add(new Pool(pool.get("rolls").getAsInt(), items));
		}
		return new LootTable(pools);
	};

	public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
		ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
		for (Pool pool : pools)
			for (int roll = 0; roll < pool.rolls(); roll++)
				loot.add(new ItemStack(pool.items().get(context.getRandom().nextInt(pool.items().size()))));
		return loot;
	}

	public record Pool(int rolls, List<Item> items) {
	}
}
