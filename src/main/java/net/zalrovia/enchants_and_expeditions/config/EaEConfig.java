/*
 * Settings read once at class initialization from config/enchants_and_expeditions.json under the
 * working directory, or defaults when that file is absent.
 */
package net.zalrovia.enchants_and_expeditions.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class EaEConfig {
	public static final EaEConfig get = load(Path.of("config", "enchants_and_expeditions.json"));
	public General general = new General();

	public static class General {
		public int enchantment_limit = 5;
		public float anvil_break_chance = 0.12F;
	}

	private static EaEConfig load(Path path) {
		if (!Files.exists(path)) {
			return new EaEConfig();
		}

		try {
			// Missing keys keep their defaults because Gson calls the no-arg constructors; an
			// empty file gives null.
			return new Gson().fromJson(Files.readString(path), EaEConfig.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
