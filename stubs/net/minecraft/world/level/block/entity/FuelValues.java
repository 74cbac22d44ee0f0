// Stand-in for Minecraft's fuel table: ticks one item burns.
package net.minecraft.world.level.block.entity;

import java.util.Map;

public class FuelValues {
	private static final Map<String, Integer> BURN_TICKS = Map.of("coal", 1600, "charcoal", 1600, "oak_planks", 300, "stick", 100, "blaze_rod", 2400, "coal_block", 16000, "lava_bucket", 20000);
	public int burnDuration(net.minecraft.world.item.ItemStack stack) { return BURN_TICKS.getOrDefault(stack.item(), 0); }
}
