package net.minecraft.world.item.enchantment;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

/** Stand-in for the game's ItemEnchantments: the levels on a stack. */
public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
	public Set<Holder<Enchantment>> keySet() {
		return levels.keySet();
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return levels.getOrDefault(enchantment, 0);
	}
}
