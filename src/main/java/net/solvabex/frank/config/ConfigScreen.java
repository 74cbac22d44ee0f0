/*
 * Settings screen that edits a private copy of the config and writes it only when Save is pressed.
 * The constructor copies the display mode and text colour. init builds Back, Save, a mode-cycling
 * button and a hex colour field, all acting on that copy. Each frame draws labels and a furnace
 * mockup previewing the chosen mode and colour. Back returns to the opening screen without writing
 * anything.
 */
package net.solvabex.frank.config;

import java.io.IOException;

import net.solvabex.frank.Frank;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;

public class ConfigScreen extends Screen {
	private static final Identifier FURNACE_UI_TEXTURE = Identifier.withDefaultNamespace("textures/gui/container/furnace.png");
	private static final int FURNACE_TEXTURE_WIDTH = 176;
	private static final int FURNACE_TEXTURE_HEIGHT = 166;
	private static final Component DISPLAY_MODE_LABEL = Component.translatable("ui.frank.config.display_mode");
	private static final Component TEXT_COLOUR_LABEL = Component.translatable("ui.frank.config.text_colour");

	/**
	 * This is the edited copy; leaving the screen discards it unless Save has already written it.
	 */
	private final FrankConfig modifiedConfig = new FrankConfig();
	private final Screen previousScreen;

	public ConfigScreen(Screen previous, FrankConfig currentConfig) {
		super(Component.translatable("ui.frank.config"));
		previousScreen = previous;

		// We don't modify the user-loaded config directly
		modifiedConfig.setDisplayMode(currentConfig.getDisplayMode());
		modifiedConfig.setTextColour(currentConfig.getTextColour());
	}

	@Override
	public void init() {
		Button backButton = Button.builder(Component.translatable("gui.back"), thisButton -> {
			this.onClose();
		}).size(150, 20).pos(this.width / 2 - 150 - 4, this.height - 28).build();
		// A failed write is only logged, and the screen stays open with the edits kept so Save can
		// be retried.
		Button saveButton = Button.builder(Component.translatable("selectWorld.edit.save"), thisButton -> {
			try {
				Frank.saveConfig(modifiedConfig);
				Frank.LOGGER.debug("Configuration file was successfully saved.");
			} catch(IOException ex){
				Frank.LOGGER.error("Failed to save configuration file", ex);
			}
		}).size(150, 20).pos(this.width / 2 + 4, this.height - 28).build();
		// The label shows the current mode, and each press advances to the next enum constant.
		Button modeToggleButton = Button.builder(Component.translatable(modifiedConfig.getDisplayMode().translationKey()), thisButton -> {
			int ordinal = modifiedConfig.getDisplayMode().ordinal();
			FrankConfig.InfoDisplayMode[] infoDisplayModes = FrankConfig.InfoDisplayMode.values();
			// There are five modes, so after DISABLED (ordinal 4) the ordinal reaches 5, equals
			// the length and wraps to 0.
			if (++ordinal >= infoDisplayModes.length) {
				ordinal = 0;
			}
			modifiedConfig.setDisplayMode(infoDisplayModes[ordinal]);
			thisButton.setMessage(Component.translatable(modifiedConfig.getDisplayMode().translationKey()));
		}).size(120, 20).pos(this.width / 2 + 4, 25).build();

		EditBox colourField = new EditBox(font, this.width / 2 + 4, 55, 120, 20, TEXT_COLOUR_LABEL);
		colourField.setResponder(input -> {
			try {
				// Input is parsed as hex. A valid value turns the text white and shows at once in
				// the preview. An invalid one turns the text red and leaves the previous colour in
				// place.
				int newColour = Integer.parseInt(input, 16);
				colourField.setTextColor(ARGB.white(1.0f));
				modifiedConfig.setTextColour(newColour);
			} catch(NumberFormatException ex){
				colourField.setTextColor(ARGB.opaque(TextColor.RED.getValue()));
			}

		});
		// Six hex digits cap the value at 0xffffff, plain RGB, which the drawing code makes opaque
		// itself.
		colourField.setMaxLength(6);
		// The value is written in lower-case hex without zero padding, so 0x00ff00 shows as ff00
		// and parses back to the same value.
		colourField.setValue(String.format("%x", modifiedConfig.getTextColour()));
		colourField.setTooltip(Tooltip.create(Component.translatable("ui.frank.config.text_colour.tooltip")));

		this.addRenderableWidget(backButton);
		this.addRenderableWidget(saveButton);
		this.addRenderableWidget(modeToggleButton);
		this.addRenderableWidget(colourField);
	}

	@Override
	public void onClose() {
		// Returns to the screen passed to the constructor, which ModMenuIntegration supplies as
		// the parent.
		this.minecraft.setScreenAndShow(previousScreen);
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
		super.extractRenderState(context, mouseX, mouseY, delta);

		// Title
		context.centeredText(font, Component.translatable("ui.frank.config"), this.width / 2, 5, -1);

		// Labels
		int labelX = this.width / 2 - Math.max(font.width(DISPLAY_MODE_LABEL), font.width(TEXT_COLOUR_LABEL)) - 4;
		context.text(font, DISPLAY_MODE_LABEL, labelX, 30, -1);
		context.text(font, TEXT_COLOUR_LABEL, labelX, 60, -1);

		// Offsets of half the 176 by 166 texture centre the preview on the screen.
		this.renderPreview(context, this.width / 2 - 88, this.height / 2 - 83);
	}

	private void renderPreview(GuiGraphicsExtractor context, int x, int y) {
		context.blit(RenderPipelines.GUI_TEXTURED, FURNACE_UI_TEXTURE, x, y, 0.0f, 0.0f, FURNACE_TEXTURE_WIDTH, FURNACE_TEXTURE_HEIGHT, 256, 256);
		drawCenteredText(context, font, Component.translatable("ui.frank.config.preview"), x + 88, y + 6, 0xff404040);

		x = x + FURNACE_TEXTURE_WIDTH + 2;
		y = y + 3;

		// Zeros serve as sample values because there is no furnace to read; the line order and
		// 10-pixel spacing follow ScreenEventHandler.
		switch (modifiedConfig.getDisplayMode()) {
			case TIME_LEFT_FIRST->{
				context.text(font, Component.translatable("ui.frank.time_left", 0, 0), x, y, 0xff000000 | modifiedConfig.getTextColour());
				context.text(font, Component.translatable("ui.frank.smeltable", 0), x, y + 10, 0xff000000 | modifiedConfig.getTextColour());
			}
			case TIME_LEFT_ONLY->{
				context.text(font, Component.translatable("ui.frank.time_left", 0, 0), x, y, 0xff000000 | modifiedConfig.getTextColour());
			}
			case ITEMS_SMELTABLE_FIRST->{
				context.text(font, Component.translatable("ui.frank.smeltable", 0), x, y, 0xff000000 | modifiedConfig.getTextColour());
				context.text(font, Component.translatable("ui.frank.time_left", 0, 0), x, y + 10, 0xff000000 | modifiedConfig.getTextColour());
			}
			case ITEMS_SMELTABLE_ONLY->{
				context.text(font, Component.translatable("ui.frank.smeltable", 0), x, y, 0xff000000 | modifiedConfig.getTextColour());
			}
		}
	}

	private void drawCenteredText(GuiGraphicsExtractor context, Font renderer, Component text, int centerX, int y, int colour) {
		// Subtracting half the text width centres it on centerX, and the trailing false turns off
		// the drop shadow.
		context.text(renderer, text, centerX - renderer.width(text) / 2, y, colour, false);
	}
}
