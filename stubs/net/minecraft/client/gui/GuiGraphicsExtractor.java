// Stand-in for Minecraft's GUI renderer: records each draw call as a line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	public final List<String> lines = new ArrayList<>();

	public void text(Font font, Component text, int x, int y, int colour) { text(font, text, x, y, colour, true); }
	/**
	 * Nothing is drawn: the call is only recorded as a line, and the shadow flag is ignored.
	 */
	public void text(Font font, Component text, int x, int y, int colour, boolean shadow) { lines.add(String.format("text %d %d #%08x %s", x, y, colour, text.getString())); }
	public void centeredText(Font font, Component text, int x, int y, int colour) { text(font, text, x - font.width(text) / 2, y, colour); }
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) { lines.add(String.format("blit %d %d %dx%d %s", x, y, width, height, texture)); }
}
