// Stand-in for Minecraft's text field.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32, textColor = 0xffe0e0e0;
	private Consumer<String> responder;

	/**
	 * Only the position is kept; Minecraft's field also keeps the font, size and message.
	 */
	public EditBox(Font font, int x, int y, int width, int height, Component message) { this.x = x; this.y = y; }

	public void setResponder(Consumer<String> responder) { this.responder = responder; }
	public void setTextColor(int textColor) { this.textColor = textColor; }
	public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

	public void setValue(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
		if (responder != null) responder.accept(this.value);
	}

	@Override public void extractRenderState(GuiGraphicsExtractor graphics, Font font) { graphics.text(font, Component.literal(value), x, y, textColor); }
}
