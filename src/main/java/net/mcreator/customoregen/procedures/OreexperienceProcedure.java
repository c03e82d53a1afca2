/*
 * Checks whether a living entity's main-hand tool carries Silk Touch. It walks the tool's
 * enchantments through the registry lookup and sets a local flag when the level is above zero.
 */
package net.mcreator.customoregen.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class OreexperienceProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the registry is touched.
		if (entity == null) return;

		boolean silk = false;
		// Non-living entities skip the check and leave silk false.
		if (entity instanceof LivingEntity _livingEntity) {
			ItemStack mainhandItem = _livingEntity.getMainHandItem();
			HolderLookup.RegistryLookup<Enchantment> enchLookup = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
			for (Holder<Enchantment> enchHolderIter : mainhandItem.getAllEnchantments(enchLookup).keySet()) {
				if (enchHolderIter.is(Enchantments.SILK_TOUCH)) {
					silk = mainhandItem.getAllEnchantments(enchLookup).getLevel(enchHolderIter) > 0;
					// Stops at the first Silk Touch entry, since only its level matters.
					break;
				}
			}
		}
	}
}
