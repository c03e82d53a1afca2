/*
 * Creates the mod's own creative tab and adds chosen entries to three vanilla tabs. The tab is a
 * deferred registry entry whose title, icon and contents are resolved lazily, so the block and
 * item suppliers are read only when the game builds the tab. buildTabContentsVanilla runs on the
 * mod bus for each tab being filled. It adds items only when the key is ingredients, tools and
 * utilities, or combat.
 */
package net.mcreator.customoregen.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * BuildCreativeModeTabContentsEvent fires on the mod event bus, so this subscriber names bus MOD
 * together with the mod id.
 */
@EventBusSubscriber(modid = "custom_ore_gen", bus = EventBusSubscriber.Bus.MOD)
public class CustomOreGenModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.CREATIVE_MODE_TAB, "custom_ore_gen");
	/**
	 * The title uses the translation key itemGroup.custom_ore_gen, so the shown name comes from
	 * the language files. The icon supplier reads DIAMONDSHARD only when the icon is needed.
	 */
	public static final Supplier<CreativeModeTab> CUSTOM_ORE_GEN_TAB = REGISTRY.register("custom_ore_gen_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("itemGroup.custom_ore_gen"))
					.icon(() -> new ItemStack(CustomOreGenModItems.DIAMONDSHARD.get()))
					.displayItems((parameters, tabData) -> {
						// Items appear in the order they are accepted. Each may be accepted only
						// once per tab, because vanilla throws on a duplicate stack. Blocks go
						// through asItem(), which returns the BlockItem registered for them.
						tabData.accept(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.PUREGOLDENORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.CONCENTRATEDCOALORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.IRONORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.DEEPSLATEIRONORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.LAPISORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.DEEPSLATELAPISORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.REDSTONEORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.COPPERHIGHORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.COPPERLOWERORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.HIGHEMERALDORE.get().asItem());
						tabData.accept(CustomOreGenModBlocks.LOWEREMERALDORE.get().asItem());
						tabData.accept(CustomOreGenModItems.DIAMONDSHARD.get());
						tabData.accept(CustomOreGenModItems.ORE_BIOME_FINDER.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDSHOVEL.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDAXE.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDPAXEL.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDHELMET.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDCHESTPLATE.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDLEGGINGS.get());
						tabData.accept(CustomOreGenModItems.SHARDDIAMONDBOOTS.get());
					}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by identity, which holds because vanilla interns ResourceKey
		// instances. Any other tab, including this mod's own, matches no branch and gets nothing
		// here.
		if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(CustomOreGenModItems.DIAMONDSHARD.get());
			tabData.accept(CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get().asItem());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDPICKAXE.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDSHOVEL.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDAXE.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDPAXEL.get());
			tabData.accept(CustomOreGenModItems.ORE_BIOME_FINDER.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			// Armour goes in from helmet to boots, the same order as in the mod's own tab.
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDHELMET.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDCHESTPLATE.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDLEGGINGS.get());
			tabData.accept(CustomOreGenModItems.SHARDDIAMONDBOOTS.get());
		}
	}
}
