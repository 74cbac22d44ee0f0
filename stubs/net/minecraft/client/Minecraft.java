// Stand-in for Minecraft's client: one screen in a 427 x 240 window.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
	public final Font font = new Font();
	public final ClientLevel level = new ClientLevel();
	private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
	public Screen screen;

	public DebugScreenOverlay getDebugOverlay() { return debugOverlay; }

	/**
	 * The window is always 427 x 240, and the old screen is simply replaced, where Minecraft's
	 * setScreen first calls its removed().
	 */
	public void setScreenAndShow(Screen screen) { (this.screen = screen).init(this, 427, 240); }

	public void tick() {
		screen.tick();
		ScreenEvents.afterTick(screen).listeners.forEach(listener -> listener.afterTick(screen));
	}

	public void extractRenderState(GuiGraphicsExtractor graphics) {
		screen.extractRenderState(graphics, 0, 0, 0);
		ScreenEvents.afterExtract(screen).listeners.forEach(listener -> listener.afterExtract(screen, graphics, 0, 0, 0));
	}
}
