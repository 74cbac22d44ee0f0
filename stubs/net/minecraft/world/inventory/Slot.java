// Stand-in for Minecraft's menu slot.
package net.minecraft.world.inventory;

public record Slot(net.minecraft.world.item.ItemStack getItem) {}
