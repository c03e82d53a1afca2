/*
 * A diamond-shard pickaxe whose durability, mining speed and attack bonus are read from ModConfigs
 * at each call, with fixed fallbacks of 200, 7.0 and 1.0 before it loads. The anonymous Tier and
 * the overrides read the same config entries, so the tool's stats and its tier agree.
 */
package net.mcreator.customoregen.item;

import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class SharddiamondpickaxeItem extends PickaxeItem {
	public SharddiamondpickaxeItem() {
		// Each tier method reads the config when it is called, not when the item is built.
		super(new Tier() {
			public int getUses() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPickaxeDurability.get() : 200;
			}

			public float getSpeed() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPickaxeSpeed.get().floatValue() : 7.0f;
			}

			public float getAttackDamageBonus() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPickaxeAttackDamage.get().floatValue() : 1.0f;
			}

			public int getEnchantmentValue() {
				return 9;
			}

			public Ingredient getRepairIngredient() {
				// Diamond shards repair the pickaxe.
				return Ingredient.of(new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get()));
			}

			@Override
			public TagKey<Block> getIncorrectBlocksForDrops() {
				// The pickaxe gets the same drop rules as a diamond tool.
				return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
			}
		}, new Item.Properties());
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		// This repeats the tier's uses value, so durability follows the same config entry.
		return ModConfigs.isLoaded() ?
			ModConfigs.TOOL_STATS.shardDiamondPickaxeDurability.get() : 200;
	}

	/**
	 * With default values, damage is the base 1 plus a tier bonus of 1, giving 2, and attack speed
	 * is 4 - 2.8 = 1.2.
	 */
	@Override
	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		// Built at each call from the tier, whose bonus is the configured attack damage.
		return createAttributes(getTier(), 0f, -2.8f);
	}

	@Override
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		// Only pickaxe-mineable blocks use the configured speed; any other block gets the parent's
		// result.
		if (state.is(BlockTags.MINEABLE_WITH_PICKAXE)) {
			return ModConfigs.isLoaded() ?
				ModConfigs.TOOL_STATS.shardDiamondPickaxeSpeed.get().floatValue() : 7.0f;
		}
		return super.getDestroySpeed(stack, state);
	}
}
