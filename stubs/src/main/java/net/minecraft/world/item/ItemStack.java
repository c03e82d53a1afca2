package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

/** Stand-in for the game's ItemStack: item, count and enchantment levels. */
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		// An empty stack gives null here, while the game returns air for any empty stack.
		return item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		// Overwrites the level, while the game keeps the higher of the two and skips levels below
		// 1.
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public ItemEnchantments getAllEnchantments(HolderLookup.RegistryLookup<Enchantment> lookup) {
		return new ItemEnchantments(enchantments);
	}

	public int getMaxStackSize() {
		return item.properties.maxStackSize;
	}

	/** An item made with a durability wears out; one without never does. */
	public boolean isDamageableItem() {
		return item.properties.maxDamage > 0;
	}

	public int getMaxDamage() {
		return item.getMaxDamage(this);
	}

	public float getDestroySpeed(BlockState state) {
		return item.getDestroySpeed(this, state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return !isEmpty() && item.isCorrectToolForDrops(this, state);
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
