// Stand-in for Fabric Loader's API, reading the mod's fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final JsonObject mod = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();

	public static FabricLoader getInstance() { return INSTANCE; }

	/** The game folder's config/, the game folder being the working directory. */
	public Path getConfigDir() {
		new File("config").mkdirs();
		return Path.of("config");
	}

	/** Created through the class loader that applies the mixins. */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		return strings(mod.getAsJsonObject("entrypoints").getAsJsonArray(key)).stream().map(name -> {
			try {
				return type.cast(Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException("Cannot create entrypoint " + name, ex);
			}
		}).toList();
	}

	public List<String> getMixinConfigs() { return strings(mod.getAsJsonArray("mixins")); }

	private static List<String> strings(JsonArray array) { return array.asList().stream().map(JsonElement::getAsString).toList(); }
}
