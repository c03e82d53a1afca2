package net.minecraft.world.level.storage.loot.parameters;

/** Stand-in for the game's LootContextParam: a named parameter of a loot context. */
public record LootContextParam<T>(String name) {
}
