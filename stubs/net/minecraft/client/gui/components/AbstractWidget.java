// Stand-in for Minecraft's widget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;

public abstract class AbstractWidget {
	protected int x, y;
	public void setTooltip(Tooltip tooltip) {} // tooltips are never hovered here
	public abstract void extractRenderState(GuiGraphicsExtractor graphics, Font font);
}
