/*
 * Declares the mod's ore blocks as entries of one deferred block register in the custom_ore_gen
 * namespace. Each static field pairs a registry path with a constructor reference. The blocks are
 * built only when the register is processed during the block registry event, and after that get()
 * on a field returns that single instance. The item register, the creative tab setup and the drop
 * handler wrap or compare these instances through get().
 */
package net.mcreator.customoregen.init;

import java.util.function.Supplier;

import net.mcreator.customoregen.block.ConcentratedcoaloreBlock;
import net.mcreator.customoregen.block.CopperhighoreBlock;
import net.mcreator.customoregen.block.CopperloweroreBlock;
import net.mcreator.customoregen.block.DeepslatediamondoreBlock;
import net.mcreator.customoregen.block.DeepslateironoreBlock;
import net.mcreator.customoregen.block.DeepslatelapisoreBlock;
import net.mcreator.customoregen.block.DeepslatepuregoldenoreBlock;
import net.mcreator.customoregen.block.DeepslateredstoneoreBlock;
import net.mcreator.customoregen.block.DeepslatesharddiamondoreBlock;
import net.mcreator.customoregen.block.HighemeraldoreBlock;
import net.mcreator.customoregen.block.IronoreBlock;
import net.mcreator.customoregen.block.LapisoreBlock;
import net.mcreator.customoregen.block.LoweremeraldoreBlock;
import net.mcreator.customoregen.block.PuregoldenoreBlock;
import net.mcreator.customoregen.block.RedstoneoreBlock;
import net.mcreator.customoregen.block.SharddiamondblockoreBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CustomOreGenModBlocks {
	/**
	 * Registry ids become custom_ore_gen:<path>, so this namespace must match the mod id used in
	 * the other registers and the tab subscriber. The register only takes effect once it is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK,
			"custom_ore_gen");
	/**
	 * Calling get() before the block registry event has run fails, so these fields can be used
	 * only from registry-time code onward. Each path must be unique within this register.
	 */
	public static final Supplier<Block> SHARDDIAMONDBLOCKORE = REGISTRY.register("sharddiamondblockore",
			SharddiamondblockoreBlock::new);
	public static final Supplier<Block> PUREGOLDENORE = REGISTRY.register("puregoldenore", PuregoldenoreBlock::new);
	public static final Supplier<Block> DEEPSLATEPUREGOLDENORE = REGISTRY.register("deepslatepuregoldenore",
			DeepslatepuregoldenoreBlock::new);
	public static final Supplier<Block> CONCENTRATEDCOALORE = REGISTRY.register("concentratedcoalore",
			ConcentratedcoaloreBlock::new);
	public static final Supplier<Block> DEEPSLATESHARDDIAMONDORE = REGISTRY.register("deepslatesharddiamondore",
			DeepslatesharddiamondoreBlock::new);
	public static final Supplier<Block> DEEPSLATEDIAMONDORE = REGISTRY.register("deepslatediamondore",
			DeepslatediamondoreBlock::new);
	public static final Supplier<Block> LAPISORE = REGISTRY.register("lapisore", LapisoreBlock::new);
	public static final Supplier<Block> DEEPSLATELAPISORE = REGISTRY.register("deepslatelapisore",
			DeepslatelapisoreBlock::new);
	public static final Supplier<Block> REDSTONEORE = REGISTRY.register("redstoneore", RedstoneoreBlock::new);
	public static final Supplier<Block> DEEPSLATEREDSTONEORE = REGISTRY.register("deepslateredstoneore",
			DeepslateredstoneoreBlock::new);
	/**
	 * Paths are lowercase with no separators. The item register reuses each one, so a block and
	 * its BlockItem share the same id, for example custom_ore_gen:copperhighore.
	 */
	public static final Supplier<Block> COPPERHIGHORE = REGISTRY.register("copperhighore", CopperhighoreBlock::new);
	public static final Supplier<Block> COPPERLOWERORE = REGISTRY.register("copperlowerore", CopperloweroreBlock::new);
	public static final Supplier<Block> HIGHEMERALDORE = REGISTRY.register("highemeraldore", HighemeraldoreBlock::new);
	public static final Supplier<Block> LOWEREMERALDORE = REGISTRY.register("loweremeraldore",
			LoweremeraldoreBlock::new);
	public static final Supplier<Block> IRONORE = REGISTRY.register("ironore", IronoreBlock::new);
	public static final Supplier<Block> DEEPSLATEIRONORE = REGISTRY.register("deepslateironore",
			DeepslateironoreBlock::new);
}
