package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's Enchantments: keys into the level's enchantment registry, which gets an entry for each. */
public final class Enchantments {
	public static final ResourceKey<Enchantment> FORTUNE = register("fortune");
	public static final ResourceKey<Enchantment> SILK_TOUCH = register("silk_touch");

	private static ResourceKey<Enchantment> register(String name) {
		return Registry.of(Registries.ENCHANTMENT).register(ResourceLocation.parse(name), new Enchantment()).key();
	}
}
