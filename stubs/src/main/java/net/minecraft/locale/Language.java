package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's Language: the en_us lines the stand-in host read from the lang files. */
public final class Language {
	private static final Map<String, String> LINES = new HashMap<>();

	/**
	 * Merges lines, where the game's inject replaces the whole Language.
	 */
	public static void inject(Map<String, String> lines) {
		LINES.putAll(lines);
	}

	public static boolean has(String key) {
		return LINES.containsKey(key);
	}

	public static String getOrDefault(String key) {
		return LINES.getOrDefault(key, key);
	}
}
