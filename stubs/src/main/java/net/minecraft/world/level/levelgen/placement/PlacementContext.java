package net.minecraft.world.level.levelgen.placement;

/** Stand-in for the game's PlacementContext: the stand-in world holds nothing a placement reads. */
public class PlacementContext {
}
