// Stand-in for Minecraft's menu data: 0 burn ticks left, 1 burn total, 2 cook ticks done, 3 cook total.
package net.minecraft.world.inventory;

public interface ContainerData { int get(int index); }
