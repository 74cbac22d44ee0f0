/*
 * Mixin generates a getter for the recipe book screen's private RecipeBookComponent field, which
 * other code reaches by casting the screen to this interface.
 */
package net.solvabex.frank.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractRecipeBookScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractRecipeBookScreen.class)
public interface AbstractRecipeBookScreenAccessor {
    @Accessor
    RecipeBookComponent<?> getRecipeBookComponent();
}
