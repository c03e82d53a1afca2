package net.mcreator.customoregen;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.chat.Component;
import standin.StandInGame;

/** The stand-in game of this test JVM, started from the default config; and edits of its config file. */
final class Game {
	/**
	 * One game per test JVM, created lazily. The method is synchronized so that threads share one
	 * instance.
	 */
	private static StandInGame game;

	static synchronized StandInGame get() {
		if (game == null) {
			// The file is deleted before start, so the game always begins from defaults even if an
			// earlier run left an edited file.
			deleteConfig();
			game = StandInGame.start();
		}
		return game;
	}

	static Path configFile() {
		return get().configFile(get().configs().get(0));
	}

	/** Sets a value ("section.key" under the mod's top section) in the file, and reloads it as the game does. */
	static void setConfig(String path, Object value) {
		// sync() makes save() write the file before returning, so the reload below reads the new
		// value.
		try (CommentedFileConfig config = CommentedFileConfig.builder(configFile()).sync().build()) {
			config.load();
			// Keys live under this top section, spelled as it appears in the file.
			config.set("Custom Ore Gem Configuration." + path, value);
			config.save();
		}
		get().reloadConfig();
	}

	/** Deletes the config file and reloads, which writes the defaults again. */
	static void resetConfig() {
		deleteConfig();
		get().reloadConfig();
	}

	private static void deleteConfig() {
		try {
			// Relative path: it is resolved against the working directory, which serves as the
			// game directory.
			Files.deleteIfExists(Path.of("config", "custom_ore_gen-common.toml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static List<String> lines(List<Component> chat) {
		return chat.stream().map(Component::toString).toList();
	}
}
