/*
 * Boots piece of the shard diamond armor; every stat comes from ShardDiamondArmorItem for BOOTS.
 */
package net.mcreator.customoregen.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SharddiamondbootsItem extends ShardDiamondArmorItem {
	public SharddiamondbootsItem() {
		super(ArmorItem.Type.BOOTS, new Item.Properties());
	}
}
