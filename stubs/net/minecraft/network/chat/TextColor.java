// Stand-in for Minecraft's named text colours.
package net.minecraft.network.chat;

public record TextColor(int getValue) {
	public static final TextColor RED = new TextColor(0xff5555);
}
