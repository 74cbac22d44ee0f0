// Stand-in for Minecraft's furnace, blast furnace and smoker screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractFurnaceMenu;

public abstract class AbstractFurnaceScreen<T extends AbstractFurnaceMenu> extends AbstractRecipeBookScreen<T> {
	/**
	 * Unlike Minecraft's, takes no player inventory or textures.
	 */
	protected AbstractFurnaceScreen(T menu, RecipeBookComponent<?> recipeBookComponent, Component title) { super(menu, recipeBookComponent, title); }
}
