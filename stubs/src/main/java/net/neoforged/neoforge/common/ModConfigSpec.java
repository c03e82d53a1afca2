package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for NeoForge's ModConfigSpec: values defined through a builder, read from a TOML file
 * with night-config. A value reads as its default until the file is loaded, and get() throws before.
 */
public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Reads the file, as the loader does at start and whenever the file changes: a missing file is
	 * written with the defaults and their comments; a value that is absent, of the wrong type or
	 * out of its range is put back to its default, and the file saved with it.
	 */
	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		boolean existed = Files.exists(file);
		try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build()) {
			config.load();
			boolean corrected = false;
			for (ConfigValue<?> value : values) {
				Object raw = config.get(value.path);
				value.read(raw);
				corrected |= !Objects.equals(raw, value.value);
			}
			if (!existed || corrected) {
				for (ConfigValue<?> value : values) {
					config.set(value.path, value.value);
					if (value.comment != null)
						config.setComment(value.path, value.comment);
				}
				config.save();
			}
		}
		loaded = true;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			// Popping an empty path throws IndexOutOfBoundsException here, while the game's
			// builder throws IllegalArgumentException.
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(path(name), defaultValue, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(name), defaultValue, min, max));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue));
		}

		private List<String> path(String name) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			return full;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			// The comment is kept exactly as given, while the game's builder adds a ranged value's
			// allowed range to its comment.
			value.comment = comment;
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Function<Object, T> reader;
		String comment;
		ModConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, Function<Object, T> reader) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.reader = reader;
		}

		private void read(Object raw) {
			T read = raw == null ? null : reader.apply(raw);
			value = read == null ? defaultValue : read;
		}

		@Override
		public T get() {
			if (spec == null || !spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, int min, int max) {
			super(path, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max ? i : null);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, double min, double max) {
			super(path, defaultValue, raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, defaultValue, raw -> raw instanceof Boolean b ? b : null);
		}
	}
}
