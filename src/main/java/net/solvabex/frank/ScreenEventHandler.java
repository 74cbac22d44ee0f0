/*
 * Shows, beside an open furnace screen, how long its input will take to cook and how many items
 * its fuel can still smelt. Each instance serves one screen and menu. afterTick reads the slots
 * and the menu's burn and cook counters and stores the results in ticksLeft and itemsSmeltable.
 * afterExtract then draws those stored values each frame in the layout chosen by the config's
 * display mode, and adds the raw counters while the debug overlay is open.
 */
package net.solvabex.frank;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.solvabex.frank.config.FrankConfig;
import net.solvabex.frank.mixin.AbstractRecipeBookScreenAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.item.ItemStack;

public class ScreenEventHandler implements ScreenEvents.AfterExtract, ScreenEvents.AfterTick {
	/**
	 * In the furnace menu, slot 0 holds the items being cooked and slot 1 holds the fuel.
	 */
	private static final int CRAFTING_SLOT_INDEX = 0, FUEL_SLOT_INDEX = 1;

	private final AbstractFurnaceScreen<?> screen;
	private final AbstractFurnaceMenu screenHandler;
	private final Minecraft client;
	private final FrankConfig config;

	/**
	 * Written by afterTick and read by afterExtract; both stay zero until the first tick.
	 */
	private int ticksLeft = 0, itemsSmeltable = 0;

	public ScreenEventHandler(AbstractFurnaceScreen<?> screen, AbstractFurnaceMenu screenHandler, Minecraft client, FrankConfig config) {
		this.screen = screen;
		this.screenHandler = screenHandler;
		this.client = client;
		this.config = config;
	}

	@Override
	public void afterExtract(Screen screen, GuiGraphicsExtractor drawContext, int mouseX, int mouseY, float tickProgress) {
		int secondsLeft = ticksLeft / 20;
		// The text sits right of the screen centre: 167 pixels out while the recipe book is
		// visible, 90 otherwise.
		int x = this.screen.width / 2 + (((AbstractRecipeBookScreenAccessor) this.screen).getRecipeBookComponent().isVisible() ? 167 : 90);
		int y = this.screen.height / 2 - 80;

		// DISABLED matches no case, so no info text is drawn for it.
		switch (config.getDisplayMode()) {
			case TIME_LEFT_FIRST->{
				renderTimeLeft(drawContext, secondsLeft, x, y);
				renderItemsSmeltable(drawContext, x, y + 10);
			}
			case TIME_LEFT_ONLY->{
				renderTimeLeft(drawContext, secondsLeft, x, y);
			}
			case ITEMS_SMELTABLE_FIRST->{
				renderItemsSmeltable(drawContext, x, y);
				renderTimeLeft(drawContext, secondsLeft, x, y + 10);
			}
			case ITEMS_SMELTABLE_ONLY->{
				renderItemsSmeltable(drawContext, x, y);
			}
		}


		if (client.getDebugOverlay().showDebugScreen()) {
			renderDebugValues(drawContext, x, y + 166 - 45);
		}
	}

	private void renderTimeLeft(GuiGraphicsExtractor drawContext, int secondsLeft, int x, int y) {
		// Splits whole seconds into minutes and a remainder; for example, 2500 ticks gives 125
		// seconds, shown as 2 and 5.
		int minutesLeft = secondsLeft / 60;
		secondsLeft = secondsLeft % 60;

		// ORing in 0xff000000 forces full alpha onto the RGB-only config colour.
		drawContext.text(client.font, Component.translatable("ui.frank.time_left", minutesLeft, secondsLeft), x, y, 0xff000000 | config.getTextColour());
	}

	private void renderItemsSmeltable(GuiGraphicsExtractor drawContext, int x, int y) {
		drawContext.text(client.font, Component.translatable("ui.frank.smeltable", itemsSmeltable), x, y, 0xff000000 | config.getTextColour());
	}

	private void renderDebugValues(GuiGraphicsExtractor drawContext, int x, int y) {
		drawContext.text(this.client.font, Component.literal("remainingFuelTicks: " + ((ScreenHandlerPropertyAccessor) screenHandler).getRemainingFuelTicks()), x, y, -1);
		drawContext.text(this.client.font, Component.literal("totalFuelTicks: " + ((ScreenHandlerPropertyAccessor) screenHandler).getTotalFuelTicks()), x, y + 10, -1);
		drawContext.text(this.client.font, Component.literal("currentCookingTicks: " + ((ScreenHandlerPropertyAccessor) screenHandler).getCurrentCookingTicks()), x, y + 20, -1);
		drawContext.text(this.client.font, Component.literal("totalCookingTicks: " + ((ScreenHandlerPropertyAccessor) screenHandler).getTotalCookingTicks()), x, y + 30, -1);
	}

	@Override
	public void afterTick(Screen screen) {
		ItemStack fuel = screenHandler.getSlot(FUEL_SLOT_INDEX).getItem();
		// The burn time of one fuel item, times the stack size, gives the ticks the unburnt fuel
		// can supply.
		int availableFuelTicks = client.level.fuelValues().burnDuration(fuel);
		availableFuelTicks *= fuel.getCount(); // Get remaining time left in fuel
		// For example, three items burning 1600 ticks each give 4800 ticks, which is 24 items at
		// 200 ticks apiece.
		int itemsSmeltable = availableFuelTicks / 200; // A single smelting operation lasts 10 seconds, or 200 ticks
		// While lit, the fuel still burning adds its remaining ticks divided by the cook time,
		// clamped to at least 1 so a zero cook time cannot divide by zero.
		this.itemsSmeltable = itemsSmeltable + (((ScreenHandlerPropertyAccessor) screenHandler).getRemainingFuelTicks() / (screenHandler.isLit() ? Math.max(((ScreenHandlerPropertyAccessor) screenHandler).getTotalCookingTicks(), 1) : 1));

		// Remaining time is every input item times the per-item cook time, minus progress on the
		// current item; for example, 4 items at 200 ticks with 50 done leave 750 ticks, about 37
		// seconds.
		int totalTicks = screenHandler.getSlot(CRAFTING_SLOT_INDEX).getItem().getCount() * ((ScreenHandlerPropertyAccessor) screenHandler).getTotalCookingTicks();
		ticksLeft = totalTicks - ((ScreenHandlerPropertyAccessor) screenHandler).getCurrentCookingTicks();
	}
}
