// Stand-in for Minecraft's font: 6 pixels a character.
package net.minecraft.client.gui;

public class Font {
	public int width(net.minecraft.network.chat.Component text) { return 6 * text.getString().length(); }
}
