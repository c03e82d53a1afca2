package net.neoforged.fml.config;

import java.util.Locale;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

/** Stand-in for FML's ModConfig: a mod's config of one type, in config/&lt;modid&gt;-&lt;type&gt;.toml. */
public record ModConfig(Type getType, ModConfigSpec getSpec, ModContainer getModContainer) {
	public String getFileName() {
		return getModContainer.getModId() + "-" + getType.name().toLowerCase(Locale.ROOT) + ".toml";
	}

	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP
	}
}
