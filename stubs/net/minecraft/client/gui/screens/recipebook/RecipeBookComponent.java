// Stand-in for Minecraft's recipe book panel.
package net.minecraft.client.gui.screens.recipebook;

public record RecipeBookComponent<T>(boolean isVisible) {}
