/*
 * Helmet piece of the shard diamond armor; every stat comes from ShardDiamondArmorItem for HELMET.
 */
package net.mcreator.customoregen.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SharddiamondhelmetItem extends ShardDiamondArmorItem {
	public SharddiamondhelmetItem() {
		super(ArmorItem.Type.HELMET, new Item.Properties());
	}
}
