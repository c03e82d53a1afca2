/*
 * Sends block-drop events for this mod's ore blocks to ConfigurableOreDropsProcedure. onBlockDrops
 * reads the broken block from the event state and asks getOreType for a string key. Only when a
 * key exists and an entity broke the block does it pass on the level, the block coordinates, the
 * breaker and the key. The event's own drop list is neither read nor changed here.
 */
package net.mcreator.customoregen.event;

import net.mcreator.customoregen.init.CustomOreGenModBlocks;
import net.mcreator.customoregen.procedures.ConfigurableOreDropsProcedure;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * With no bus named, the static handler is registered on the game event bus, where BlockDropsEvent
 * fires.
 */
@EventBusSubscriber
public class OreBreakEventHandler {
    
    @SubscribeEvent
    public static void onBlockDrops(BlockDropsEvent event) {
        BlockState state = event.getState();
        Block block = state.getBlock();
        
        String oreType = getOreType(block);
        
        // A null key means the block is not one of the listed ores. A null breaker, as when no
        // entity removed the block, also skips the procedure.
        if (oreType != null && event.getBreaker() != null) {
            ConfigurableOreDropsProcedure.execute(
                event.getLevel(),
                event.getPos().getX(),
                event.getPos().getY(),
                event.getPos().getZ(),
                event.getBreaker(),
                oreType
            );
        }
    }
    
    /**
     * Compares by identity against the registered instances, which works because each registered
     * block is one shared object. Checks run top to bottom, so any unlisted block goes through
     * every get() call before it gets null. Example: DEEPSLATEPUREGOLDENORE fails the first two
     * tests and matches the fourth, giving "pure_golden".
     */
    private static String getOreType(Block block) {
        // Map the ore blocks to config keys
        if (block == CustomOreGenModBlocks.SHARDDIAMONDBLOCKORE.get() || 
            block == CustomOreGenModBlocks.DEEPSLATESHARDDIAMONDORE.get()) {
            return "shard_diamond";
        } else if (block == CustomOreGenModBlocks.CONCENTRATEDCOALORE.get()) {
            return "concentrated_coal";
        } else if (block == CustomOreGenModBlocks.PUREGOLDENORE.get() || 
                   block == CustomOreGenModBlocks.DEEPSLATEPUREGOLDENORE.get()) {
            return "pure_golden";
        } else if (block == CustomOreGenModBlocks.IRONORE.get() || 
                   block == CustomOreGenModBlocks.DEEPSLATEIRONORE.get()) {
            return "impure_iron";
        } else if (block == CustomOreGenModBlocks.DEEPSLATEDIAMONDORE.get()) {
            return "concentrated_diamond";
        } else if (block == CustomOreGenModBlocks.LAPISORE.get() || 
                   block == CustomOreGenModBlocks.DEEPSLATELAPISORE.get()) {
            return "lapis";
        } else if (block == CustomOreGenModBlocks.REDSTONEORE.get() || 
                   block == CustomOreGenModBlocks.DEEPSLATEREDSTONEORE.get()) {
            return "redstone";
        } else if (block == CustomOreGenModBlocks.HIGHEMERALDORE.get() || 
                   block == CustomOreGenModBlocks.LOWEREMERALDORE.get()) {
            return "emerald";
        } else if (block == CustomOreGenModBlocks.COPPERHIGHORE.get() || 
                   block == CustomOreGenModBlocks.COPPERLOWERORE.get()) {
            return "copper";
        }
        return null;
    }
}
