// Stand-in for Minecraft's text, reading the mod's English language file.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.Map;

public final class Component {
	@SuppressWarnings("unchecked")
	private static final Map<String, String> LANGUAGE = new com.google.gson.Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/frank/lang/en_us.json"), java.nio.charset.StandardCharsets.UTF_8), Map.class);
	private final String text;

	private Component(String text) { this.text = text; }

	public static Component literal(String text) { return new Component(text); }
	/**
	 * Formatted at once from the mod's English file; Minecraft resolves keys later, in the chosen
	 * language.
	 */
	public static Component translatable(String key, Object... args) { return new Component(String.format(LANGUAGE.getOrDefault(key, key), args)); }
	public String getString() { return text; }
}
