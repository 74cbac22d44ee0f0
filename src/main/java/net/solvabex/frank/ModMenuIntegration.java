/*
 * Registers with Mod Menu a factory that opens the settings screen over the given parent, seeded
 * from the config returned by Frank.getConfig().
 */
package net.solvabex.frank;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.solvabex.frank.config.ConfigScreen;
import net.minecraft.client.gui.screens.Screen;

public final class ModMenuIntegration implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return (Screen parent) -> new ConfigScreen(parent, Frank.getConfig());
	}
}
