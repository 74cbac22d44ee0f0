package net.solvabex.frank;

/**
 * The furnace menu's data values, added by AbstractFurnaceMenuMixin.
 */
public interface ScreenHandlerPropertyAccessor {
	int getRemainingFuelTicks();

	int getTotalFuelTicks();

	int getCurrentCookingTicks();

	int getTotalCookingTicks();
}
