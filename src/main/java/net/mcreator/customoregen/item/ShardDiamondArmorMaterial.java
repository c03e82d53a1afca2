/*
 * Registers the shard diamond armor material in the custom_ore_gen namespace through a
 * DeferredRegister. The armor items read the material through the SHARD_DIAMOND holder, which
 * resolves only after REGISTRY has been registered with the mod event bus.
 */
package net.mcreator.customoregen.item;

import java.util.EnumMap;
import java.util.List;

import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ShardDiamondArmorMaterial {
	public static final DeferredRegister<ArmorMaterial> REGISTRY = DeferredRegister.create(Registries.ARMOR_MATERIAL, "custom_ore_gen");
	/**
	 * The arguments are the defense per armor type, enchantability 14, the diamond equip sound, a
	 * lazy diamond-shard repair ingredient, one texture layer, toughness 1 and knockback
	 * resistance 0. The supplier lets the item lookup wait until repair is checked.
	 */
	public static final Holder<ArmorMaterial> SHARD_DIAMOND = REGISTRY.register("shard_diamond",
			() -> new ArmorMaterial(Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
				map.put(ArmorItem.Type.BOOTS, 2);
				map.put(ArmorItem.Type.LEGGINGS, 5);
				map.put(ArmorItem.Type.CHESTPLATE, 7);
				map.put(ArmorItem.Type.HELMET, 3);
				// BODY is given 0 so that every armor type has an entry in the map.
				map.put(ArmorItem.Type.BODY, 0);
			}), 14, SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.of(CustomOreGenModItems.DIAMONDSHARD.get()), List.of(
					new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("custom_ore_gen", "shard_diamond"), "", false)),
					1f, 0f));
}
