// Stand-in for Minecraft's button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;
	private Component message;

	private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

	public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
	public void setMessage(Component message) { this.message = message; }
	public void onPress() { onPress.onPress(this); }
	@Override public void extractRenderState(GuiGraphicsExtractor graphics, Font font) { graphics.text(font, message, x, y, -1); }

	public interface OnPress { void onPress(Button button); }

	public record Builder(Button button) {
		/**
		 * Width and height are dropped; Minecraft's builder sizes the button with them.
		 */
		public Builder size(int width, int height) { return this; }
		public Builder pos(int x, int y) { button.x = x; button.y = y; return this; }
		public Button build() { return button; }
	}
}
