package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

/** Stand-in for the game's chat Component: a literal or translated text with one colour. */
public final class Component {
	private final String text;
	private final boolean translatable;
	private ChatFormatting color;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component empty() {
		return literal("");
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	/**
	 * Replaces the single stored format, while the game's withStyle merges it into the existing
	 * style.
	 */
	public Component withStyle(ChatFormatting color) {
		this.color = color;
		return this;
	}

	public String getString() {
		return translatable ? Language.getOrDefault(text) : text;
	}

	@Override
	public String toString() {
		return (color == null ? "" : "[" + color + "] ") + getString();
	}
}
