/*
 * Drives the mod in the stubbed client through Main's helpers: start() runs the client
 * entrypoints, openFurnace and openConfig show a screen, and frame() ticks that screen once and
 * returns each draw call as a text line. Each test begins with no settings file, so defaults apply
 * unless the test writes one.
 */
package net.solvabex.frank;

import static net.minecraft.client.main.Main.*;
import static net.solvabex.frank.config.FrankConfig.InfoDisplayMode.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;
import net.solvabex.frank.config.FrankConfig;

class FrankTest {
	static final Path FILE = Path.of("config/frank.json"); // in target/, where surefire runs
	static final String WHITE = "ffffffff", TIME = "Time left: 0m 37s", ITEMS = "Smeltable: 20";

	@BeforeEach
	void noSettingsFile() throws Exception {
		Files.deleteIfExists(FILE);
	}

	/**
	 * The furnace has 4 raw_iron, 2 coal, 800 of 1600 burn ticks left and 50 of 200 cook ticks
	 * done. That gives 4 × 200 − 50 = 750 ticks, which is 37.5 s and is shown as 37s, and 800 + 2
	 * × 1600 = 4000 fuel ticks, which smelt 20 items.
	 */
	static List<String> furnace(Minecraft minecraft, boolean recipeBookShown) {
		openFurnace(minecraft, 4, new ItemStack("coal", 2), new int[] {800, 1600, 50, 200}, recipeBookShown);
		return frame(minecraft);
	}

	/**
	 * Expected overlay lines in the recorder's format: x 303, the first text at y 40 and later
	 * ones at 50.
	 */
	static List<String> lines(String colour, String... texts) {
		return Arrays.stream(texts).map(text -> "text 303 " + (texts[0] == text ? 40 : 50) + " #" + colour + " " + text).toList();
	}

	@Test
	void overlayDrawsTimeLeftAndItemsSmeltableAsSet() {
		Minecraft minecraft = start();
		assertEquals(lines(WHITE, TIME, ITEMS), furnace(minecraft, false));
		openFurnace(minecraft, 64, new ItemStack("oak_planks", 3), new int[] {0, 0, 0, 200}, false); // unlit: only the fuel stack counts
		assertEquals(lines(WHITE, "Time left: 10m 40s", "Smeltable: 4"), frame(minecraft));
		// Map.of has no set order, which is harmless here because each entry sets its own mode
		// before drawing.
		Map.of(TIME_LEFT_ONLY, lines(WHITE, TIME), ITEMS_SMELTABLE_FIRST, lines(WHITE, ITEMS, TIME), ITEMS_SMELTABLE_ONLY, lines(WHITE, ITEMS)).forEach((mode, lines) -> {
			Frank.getConfig().setDisplayMode(mode);
			assertEquals(lines, furnace(minecraft, false), mode.name());
		});
		// With the overlay disabled and the debug screen on, only the four raw data values remain.
		Frank.getConfig().setDisplayMode(DISABLED);
		minecraft.getDebugOverlay().toggleOverlay();
		assertEquals(List.of("text 380 161 #ffffffff remainingFuelTicks: 800", "text 380 171 #ffffffff totalFuelTicks: 1600",
				"text 380 181 #ffffffff currentCookingTicks: 50", "text 380 191 #ffffffff totalCookingTicks: 200"), furnace(minecraft, true));
	}

	@Test
	void settingsAreLoadedAtStartOrDefaultWhenEmptyOrUnreadable() throws Exception {
		Files.writeString(FILE, "{\"infoDisplayMode\": \"ITEMS_SMELTABLE_ONLY\", \"textColour\": 1193046}");
		assertEquals(lines("ff123456", ITEMS), furnace(start(), false));
		for (String content : List.of("", "{")) {
			Files.writeString(FILE, content);
			assertEquals(lines(WHITE, TIME, ITEMS), furnace(start(), false), content);
		}
	}

	@Test
	void configScreenCyclesModesTakesValidColoursSavesAndDiscards() throws Exception {
		Minecraft minecraft = start();
		Screen screen = openConfig(minecraft);
		List<String> labels = new ArrayList<>();
		// Frame lines follow widget order, so line MODE is the mode button; six presses pass all
		// five modes and come back to the first.
		for (int i = 0; i < 6; i++) {
			labels.add(frame(minecraft).get(MODE).split(" ", 5)[4]);
			((Button) screen.renderables.get(MODE)).onPress();
		}
		assertEquals(List.of("Time left first", "Time left only", "Items smeltable first", "Items smeltable only", "Disabled", "Time left first"), labels);
		for (String[] input : new String[][] {{"ff8800", WHITE}, {"zz", "ffff5555"}, {"", "ffff5555"}}) {
			((EditBox) screen.renderables.get(COLOUR)).setValue(input[0]);
			List<String> lines = frame(minecraft);
			assertTrue(lines.get(4).contains(WHITE));
			assertEquals("text 217 55 #" + input[1] + " " + input[0], lines.get(COLOUR));
			assertEquals(lines("ffff8800", "Time left: 0m 0s").get(0), lines.get(9));
		}
		// The sixth press left the mode on Time left only; Save stores it with ff8800, then Back
		// discards the extra Mode press, as the file and the overlay both show.
		for (int button : new int[] {SAVE, MODE, BACK}) {
			((Button) screen.renderables.get(button)).onPress();
		}
		assertEquals("Mods", minecraft.screen.getTitle().getString());
		assertEquals(lines("ffff8800", TIME), furnace(minecraft, false));
		assertEquals(TIME_LEFT_ONLY, FrankConfig.load(FILE).getDisplayMode());
	}
}
