// Stand-in for Minecraft's furnace menu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractFurnaceMenu {
	private final ContainerData data;
	private final Slot[] slots;

	/**
	 * Unlike Minecraft's, built from two stacks and the data rather than a container.
	 */
	protected AbstractFurnaceMenu(ItemStack input, ItemStack fuel, ContainerData data) {
		this.data = data;
		this.slots = new Slot[] {new Slot(input), new Slot(fuel), new Slot(ItemStack.EMPTY)};
	}

	public Slot getSlot(int index) { return slots[index]; }
	public boolean isLit() { return data.get(0) > 0; }
}
