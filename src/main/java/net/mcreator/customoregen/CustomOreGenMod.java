/*
 * Mod entry point: NeoForge builds this class once, passing the mod event bus and container. The
 * constructor attaches eight deferred registers to that bus: blocks, items, tabs, the armor
 * material, three world-gen registries and the loot modifier serializer register. Their entries
 * are created during registration, and the constructor then registers the COMMON config spec. Only
 * the loot-modifier register is declared here, and it holds a single codec entry.
 */
package net.mcreator.customoregen;

import com.mojang.serialization.MapCodec;

import net.mcreator.customoregen.config.ModConfigs;
import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.init.CustomOreGenModItems;
import net.mcreator.customoregen.init.CustomOreGenModTabs;
import net.mcreator.customoregen.item.ShardDiamondArmorMaterial;
import net.mcreator.customoregen.loot.CustomOreLootModifier;
import net.mcreator.customoregen.worldgen.WorldGenRegistration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("custom_ore_gen")
public class CustomOreGenMod {
	public static final Logger LOGGER = LogManager.getLogger(CustomOreGenMod.class);
	public static final String MODID = "custom_ore_gen";

	/**
	 * Holds the codecs that global loot modifier JSON files pick by type. Until the constructor
	 * attaches it to the mod bus, CUSTOM_ORE_LOOT has no value to resolve.
	 */
	public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS = DeferredRegister
			.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, MODID);
	/**
	 * Loot modifier files select this serializer with type "custom_ore_gen:custom_ore_loot".
	 */
	public static final DeferredHolder<MapCodec<? extends IGlobalLootModifier>, MapCodec<CustomOreLootModifier>> CUSTOM_ORE_LOOT = LOOT_MODIFIER_SERIALIZERS
			.register("custom_ore_loot", () -> CustomOreLootModifier.CODEC);

	/**
	 * Registers must be attached here, before the registry events fire, or none of their entries
	 * come into existence.
	 */
	public CustomOreGenMod(IEventBus modEventBus, ModContainer modContainer) {
		CustomOreGenModBlocks.REGISTRY.register(modEventBus);
		CustomOreGenModItems.REGISTRY.register(modEventBus);
		CustomOreGenModTabs.REGISTRY.register(modEventBus);
		ShardDiamondArmorMaterial.REGISTRY.register(modEventBus);
		WorldGenRegistration.DENSITY_FUNCTION_TYPES.register(modEventBus);
		WorldGenRegistration.PLACEMENT_MODIFIERS.register(modEventBus);
		WorldGenRegistration.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);
		LOOT_MODIFIER_SERIALIZERS.register(modEventBus);
		// COMMON config; the tests read and rewrite it as config/custom_ore_gen-common.toml.
		modContainer.registerConfig(ModConfig.Type.COMMON, ModConfigs.SPEC);
	}
}
