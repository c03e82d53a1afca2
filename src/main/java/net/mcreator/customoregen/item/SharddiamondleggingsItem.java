/*
 * Leggings piece of the shard diamond armor; every stat comes from ShardDiamondArmorItem for
 * LEGGINGS.
 */
package net.mcreator.customoregen.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SharddiamondleggingsItem extends ShardDiamondArmorItem {
	public SharddiamondleggingsItem() {
		super(ArmorItem.Type.LEGGINGS, new Item.Properties());
	}
}
