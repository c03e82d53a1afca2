package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

/** Stand-in for the game's MultiNoiseBiomeSourceParameterList: a preset's climate list. */
public record MultiNoiseBiomeSourceParameterList(Climate.ParameterList<Holder<Biome>> parameters) {
}
