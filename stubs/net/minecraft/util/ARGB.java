// Stand-in for Minecraft's ARGB colour helpers.
package net.minecraft.util;

public class ARGB {
	public static int white(float alpha) { return (int) (alpha * 255) << 24 | 0xffffff; }
	public static int opaque(int rgb) { return 0xff000000 | rgb; }
}
