/*
 * Base for the four shard diamond armor pieces, tied to the SHARD_DIAMOND material. Durability and
 * toughness come from ModConfigs once it is loaded and from fixed values before that. Defense and
 * enchantability are fixed per piece and match the values in the material's map.
 */
package net.mcreator.customoregen.item;

import net.mcreator.customoregen.config.ModConfigs;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class ShardDiamondArmorItem extends ArmorItem {

	public ShardDiamondArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// durability() makes each piece wear out and stack to one, as armor does; the durability
		// itself comes from getMaxDamage below.
		super(ShardDiamondArmorMaterial.SHARD_DIAMOND, type, properties.durability(1));
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		// Before the config loads, each piece gets a fixed durability, for example 250 for the
		// helmet.
		if (!ModConfigs.isLoaded()) {
			return switch (this.getType()) {
				case HELMET -> 250;
				case CHESTPLATE -> 300;
				case LEGGINGS -> 280;
				case BOOTS -> 230;
				// Types with no case here, such as BODY, fall back to the parent's durability.
				default -> super.getMaxDamage(stack);
			};
		}
		return switch (this.getType()) {
			case HELMET -> ModConfigs.TOOL_STATS.shardDiamondHelmetDurability.get();
			case CHESTPLATE -> ModConfigs.TOOL_STATS.shardDiamondChestplateDurability.get();
			case LEGGINGS -> ModConfigs.TOOL_STATS.shardDiamondLeggingsDurability.get();
			case BOOTS -> ModConfigs.TOOL_STATS.shardDiamondBootsDurability.get();
			default -> super.getMaxDamage(stack);
		};
	}

	@Override
	public int getDefense() {
		// These match the material's defense map (helmet 3, chestplate 7, leggings 5, boots 2), so
		// both stay in step.
		return switch (this.getType()) {
			case HELMET -> 3;
			case CHESTPLATE -> 7;
			case LEGGINGS -> 5;
			case BOOTS -> 2;
			default -> super.getDefense();
		};
	}

	@Override
	public float getToughness() {
		// Toughness falls back to 1.0, the same value the material is registered with.
		return ModConfigs.isLoaded() ? ModConfigs.TOOL_STATS.shardDiamondArmorToughness.get().floatValue() : 1.0f;
	}

	@Override
	public int getEnchantmentValue() {
		return 14;
	}
}
