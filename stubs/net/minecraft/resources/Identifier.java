// Stand-in for Minecraft's resource name.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
	/**
	 * Path goes unchecked here; Minecraft throws on invalid characters.
	 */
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	@Override public String toString() { return namespace + ":" + path; }
}
