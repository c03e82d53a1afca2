/*
 * A pickaxe subclass that mines pickaxe, shovel and axe blocks at one configured speed and gives
 * drops for all three kinds within the diamond tier. Durability, speed and attack bonus come from
 * ModConfigs when it is loaded, and otherwise fall back to 1000, 6.5 and 4.0. The anonymous Tier
 * and the overrides read the same config entries, and isCorrectToolForDrops relies on the tier's
 * incorrect-blocks tag.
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

public class SharddiamondpaxelItem extends PickaxeItem {
	public SharddiamondpaxelItem() {
		// Each tier method reads the config when it is called, not when the item is built.
		super(new Tier() {
			public int getUses() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPaxelDurability.get() : 1000;
			}

			public float getSpeed() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPaxelSpeed.get().floatValue() : 6.5f;
			}

			public float getAttackDamageBonus() {
				return ModConfigs.isLoaded() ?
					ModConfigs.TOOL_STATS.shardDiamondPaxelAttackDamage.get().floatValue() : 4.0f;
			}

			public int getEnchantmentValue() {
				// The paxel's enchantability is 14, while the other shard tools use 9.
				return 14;
			}

			public Ingredient getRepairIngredient() {
				return Ingredient.of(new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get()));
			}

			@Override
			public TagKey<Block> getIncorrectBlocksForDrops() {
				return BlockTags.INCORRECT_FOR_DIAMOND_TOOL;
			}
		}, new Item.Properties());
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		// This repeats the tier's uses value, so durability follows the same config entry.
		return ModConfigs.isLoaded() ?
			ModConfigs.TOOL_STATS.shardDiamondPaxelDurability.get() : 1000;
	}

	@Override
	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		// Built at each call from the tier, whose bonus is the configured attack damage.
		return createAttributes(getTier(), 0f, -2.8f);
	}

	@Override
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		// A block in any of the three mineable tags gets the configured speed; any other block
		// gets the parent's result.
		if (state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.MINEABLE_WITH_SHOVEL)
				|| state.is(BlockTags.MINEABLE_WITH_AXE)) {
			return ModConfigs.isLoaded() ?
				ModConfigs.TOOL_STATS.shardDiamondPaxelSpeed.get().floatValue() : 6.5f;
		}
		return super.getDestroySpeed(stack, state);
	}

	@Override
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		// Only the diamond tier's incorrect-blocks tag is enforced for the three tool kinds; the
		// parent check would also require the pickaxe tag.
		if (state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.MINEABLE_WITH_SHOVEL)
				|| state.is(BlockTags.MINEABLE_WITH_AXE)) {
			// A block in one of the three tags drops unless it is also in the diamond tier's
			// incorrect tag.
			return !state.is(getTier().getIncorrectBlocksForDrops());
		}
		// Blocks outside all three tags are never correct for drops with this tool.
		return false;
	}
}
