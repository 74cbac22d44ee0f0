/*
 * Holds the two user settings, display mode and RGB text colour, and reads or writes them as
 * pretty-printed JSON with Gson.
 */
package net.solvabex.frank.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;

public class FrankConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private InfoDisplayMode infoDisplayMode = InfoDisplayMode.TIME_LEFT_FIRST;
	/**
	 * This holds RGB only; the drawing code adds full alpha.
	 */
	private int textColour = 0xffffff;

	public InfoDisplayMode getDisplayMode() {
		return infoDisplayMode;
	}
	public void setDisplayMode(InfoDisplayMode infoDisplayMode) {
		this.infoDisplayMode = infoDisplayMode;
	}

	public int getTextColour() {
		return textColour;
	}
	public void setTextColour(int textColour) {
		this.textColour = textColour;
	}

	public static FrankConfig load(Path configPath) throws IOException {
		try (FileReader reader = new FileReader(configPath.toFile())) {
			FrankConfig loadedConfig = GSON.fromJson(reader, FrankConfig.class);
			// An empty file makes Gson return null, so defaults are used and callers never receive
			// null.
			return loadedConfig == null ? new FrankConfig() : loadedConfig;
		}
	}

	public static void save(FrankConfig config, Path configPath) throws IOException {
		try (FileWriter writer = new FileWriter(configPath.toFile())) {
			GSON.toJson(config, writer);
		}
	}

	public enum InfoDisplayMode {
		/**
		 * DISABLED makes the furnace overlay draw no info text.
		 */
		TIME_LEFT_FIRST, TIME_LEFT_ONLY, ITEMS_SMELTABLE_FIRST, ITEMS_SMELTABLE_ONLY, DISABLED;

		public String translationKey() {
			// For example, ITEMS_SMELTABLE_ONLY gives ui.frank.config.items_smeltable_only.
			return "ui.frank.config." + this.toString().toLowerCase();
		}
	}
}
