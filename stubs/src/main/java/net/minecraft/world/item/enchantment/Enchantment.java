package net.minecraft.world.item.enchantment;

/** Stand-in for the game's Enchantment: an entry of the level's enchantment registry; its effects live in the code that reads its level. */
public class Enchantment {
}
