// Stand-in for Minecraft's client world.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.block.entity.FuelValues;

public class ClientLevel {
	/**
	 * Fixed table here; Minecraft builds fuel values from game registries.
	 */
	private final FuelValues fuelValues = new FuelValues();
	public FuelValues fuelValues() { return fuelValues; }
}
