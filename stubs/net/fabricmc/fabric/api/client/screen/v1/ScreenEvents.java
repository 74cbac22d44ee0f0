// Stand-in for Fabric API's screen events.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
	/**
	 * A plain listener list that Screen.init calls in turn; Fabric API builds an array-backed
	 * event with an invoker instead.
	 */
	public static final Event<AfterInit> AFTER_INIT = new Event<>();

	public static Event<AfterExtract> afterExtract(Screen screen) { return screen.afterExtractEvent; }
	public static Event<AfterTick> afterTick(Screen screen) { return screen.afterTickEvent; }

	public interface AfterInit { void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight); }
	public interface AfterExtract { void afterExtract(Screen screen, GuiGraphicsExtractor graphics, int mouseX, int mouseY, float tickDelta); }
	public interface AfterTick { void afterTick(Screen screen); }
}
