/*
 * Sets up the mod on the client: it reads frank.json from the game's config folder, falling back
 * to default settings when reading or parsing fails. It then attaches a ScreenEventHandler to each
 * furnace, blast furnace or smoker screen as that screen is initialised, on the screen's
 * after-extract and after-tick events. Every handler gets the one shared FrankConfig, which
 * getConfig returns and saveConfig updates in place.
 */
package net.solvabex.frank;

import java.io.IOException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.JsonParseException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.solvabex.frank.config.FrankConfig;

public class Frank implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("frank");
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("frank.json");

	// Open overlays hold this object, so saving copies into it.
	private static FrankConfig config = new FrankConfig();

	@Override
	public void onInitializeClient() {
		try {
			config = FrankConfig.load(CONFIG_PATH);
		} catch (IOException | JsonParseException ex) {
			LOGGER.warn("Could not read {}, using the default settings: {}", CONFIG_PATH, ex.toString());
			config = new FrankConfig();
		}

		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			if (screen instanceof AbstractFurnaceScreen<?> furnaceScreen) {
				ScreenEventHandler handler = new ScreenEventHandler(furnaceScreen, furnaceScreen.getMenu(), client, config);
				ScreenEvents.afterExtract(screen).register(handler);
				ScreenEvents.afterTick(screen).register(handler);
			}
		});
	}

	public static FrankConfig getConfig() {
		return config;
	}

	public static void saveConfig(FrankConfig savedConfig) throws IOException {
		FrankConfig.save(savedConfig, CONFIG_PATH);
		// The file is written first, so a failed write throws before the shared settings change;
		// only the display mode and text colour are copied across.
		config.setDisplayMode(savedConfig.getDisplayMode());
		config.setTextColour(savedConfig.getTextColour());
	}
}
