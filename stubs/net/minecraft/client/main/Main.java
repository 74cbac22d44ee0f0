// Stand-in for the game's main: starts the client with the mod, opens a screen, prints what it drew.
package net.minecraft.client.main;

import java.util.List;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's Main, which parses launch options and runs the game, this one starts the mod,
 * shows one scripted screen and prints the recorded draw calls. Its static helpers are the ones
 * the tests use.
 */
public class Main {
	/** The config screen's widgets, in the order it adds them. */
	public static final int BACK = 0, SAVE = 1, MODE = 2, COLOUR = 3;

	public static void main(String[] args) {
		if (!String.join(" ", args).matches("furnace \\d{1,9} [a-z_]+( \\d{1,9}){5}( book)?( debug)?|config( mode| colour \\S*| save)*( back)?")) {
			System.err.println("usage: furnace <inputs> <fuel item> <fuel count> <4 furnace data values> [book] [debug] | config [mode | colour <text> | save]... [back]");
			System.exit(2);
		}
		Minecraft minecraft = start();
		List<String> words = List.of(args);
		if (args[0].equals("furnace")) {
			int[] data = words.subList(4, 8).stream().mapToInt(Integer::parseInt).toArray();
			openFurnace(minecraft, Integer.parseInt(args[1]), new ItemStack(args[2], Integer.parseInt(args[3])), data, words.contains("book"));
			if (words.contains("debug")) minecraft.getDebugOverlay().toggleOverlay();
		} else {
			Screen screen = openConfig(minecraft);
			for (int i = 1; i < args.length; i++) {
				if (args[i].equals("colour")) ((EditBox) screen.renderables.get(COLOUR)).setValue(args[++i]);
				else ((Button) screen.renderables.get(args[i].equals("mode") ? MODE : args[i].equals("save") ? SAVE : BACK)).onPress();
			}
			System.out.println("screen: " + minecraft.screen.getTitle().getString());
		}
		frame(minecraft).forEach(System.out::println);
	}

	public static Minecraft start() {
		// A fresh game: listeners from an earlier start in this JVM (tests) are dropped.
		ScreenEvents.AFTER_INIT.listeners.clear();
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		return new Minecraft();
	}

	public static void openFurnace(Minecraft minecraft, int inputCount, ItemStack fuel, int[] data, boolean recipeBookShown) {
		AbstractFurnaceMenu menu = new AbstractFurnaceMenu(new ItemStack("raw_iron", inputCount), fuel, index -> data[index]) {};
		minecraft.setScreenAndShow(new AbstractFurnaceScreen<>(menu, new RecipeBookComponent<>(recipeBookShown), Component.literal("Furnace")) {});
	}

	public static Screen openConfig(Minecraft minecraft) {
		Screen mods = new Screen(Component.literal("Mods")) {};
		minecraft.setScreenAndShow(mods);
		minecraft.setScreenAndShow(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mods));
		return minecraft.screen;
	}

	public static List<String> frame(Minecraft minecraft) {
		minecraft.tick();
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		minecraft.extractRenderState(graphics);
		return graphics.lines;
	}
}
