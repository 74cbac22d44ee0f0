// Stand-in for Minecraft's screen; init fires Fabric API's events, as Fabric API makes it do.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public int width, height;
	protected Font font;
	protected Minecraft minecraft;
	private final Component title;
	public final List<AbstractWidget> renderables = new ArrayList<>();
	public Event<ScreenEvents.AfterExtract> afterExtractEvent;
	public Event<ScreenEvents.AfterTick> afterTickEvent;

	protected Screen(Component title) { this.title = title; }

	public Component getTitle() { return title; }

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		afterExtractEvent = new Event<>();
		afterTickEvent = new Event<>();
		init();
		// Only AFTER_INIT is fired; Fabric API also fires BEFORE_INIT ahead of the screen's own
		// init().
		ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(minecraft, this, width, height));
	}

	protected void init() {}
	public void onClose() {}
	public void tick() {}
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) { renderables.forEach(widget -> widget.extractRenderState(graphics, font)); }
	protected <T extends AbstractWidget> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
}
