// Stand-in for Minecraft's tooltip.
package net.minecraft.client.gui.components;

public record Tooltip(net.minecraft.network.chat.Component message) {
	public static Tooltip create(net.minecraft.network.chat.Component message) { return new Tooltip(message); }
}
