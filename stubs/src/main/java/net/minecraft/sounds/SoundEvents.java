package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/** Stand-in for the game's SoundEvents: the sound the mod names. */
public final class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");

	private static Holder<SoundEvent> register(String name) {
		ResourceLocation id = ResourceLocation.parse(name);
		return Registry.of(Registries.SOUND_EVENT).register(id, new SoundEvent(id));
	}
}
