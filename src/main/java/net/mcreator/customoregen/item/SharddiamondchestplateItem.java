/*
 * Chestplate piece of the shard diamond armor; every stat comes from ShardDiamondArmorItem for
 * CHESTPLATE.
 */
package net.mcreator.customoregen.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

public class SharddiamondchestplateItem extends ShardDiamondArmorItem {
	public SharddiamondchestplateItem() {
		super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
	}
}
