package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's SoundEvent: only its id. */
public record SoundEvent(ResourceLocation location) {
}
