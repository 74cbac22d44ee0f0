// Stand-in for Minecraft's item stack; an empty one counts 0.
package net.minecraft.world.item;

public record ItemStack(String item, int getCount) {
	public static final ItemStack EMPTY = new ItemStack("air", 0);
}
