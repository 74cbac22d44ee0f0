// Stand-in for Minecraft's menu screen with a recipe book.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's, a plain Screen: no slots or left position.
 */
public abstract class AbstractRecipeBookScreen<T> extends net.minecraft.client.gui.screens.Screen {
	protected final T menu;
	private final RecipeBookComponent<?> recipeBookComponent;

	protected AbstractRecipeBookScreen(T menu, RecipeBookComponent<?> recipeBookComponent, Component title) {
		super(title);
		this.menu = menu;
		this.recipeBookComponent = recipeBookComponent;
	}

	public T getMenu() { return menu; }
}
