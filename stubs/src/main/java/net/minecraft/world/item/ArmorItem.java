package net.minecraft.world.item;

import net.minecraft.core.Holder;

/** Stand-in for the game's ArmorItem: defense and toughness read from its material. */
public class ArmorItem extends Item {
	private final Holder<ArmorMaterial> material;
	private final Type type;

	public ArmorItem(Holder<ArmorMaterial> material, Type type, Item.Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public int getDefense() {
		return material.value().defense().getOrDefault(type, 0);
	}

	public float getToughness() {
		return material.value().toughness();
	}

	public int getEnchantmentValue() {
		return material.value().enchantmentValue();
	}

	public enum Type {
		HELMET, CHESTPLATE, LEGGINGS, BOOTS, BODY
	}
}
