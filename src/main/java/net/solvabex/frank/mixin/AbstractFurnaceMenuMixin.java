/*
 * Mixes ScreenHandlerPropertyAccessor into the vanilla furnace menu, so each getter reads one
 * fixed slot of the menu's ContainerData on every call and keeps no copy of its own.
 */
package net.solvabex.frank.mixin;

import net.solvabex.frank.ScreenHandlerPropertyAccessor;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.ContainerData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(AbstractFurnaceMenu.class)
public abstract class AbstractFurnaceMenuMixin implements ScreenHandlerPropertyAccessor {

    /**
     * Shadowed from the target class, so it refers to the menu's own data instance and reads see
     * its current values.
     */
    @Shadow @Final private ContainerData data;

    // These integers are indices into the furnace menu's ContainerData.
    @Override
    public int getRemainingFuelTicks() {
        return this.data.get(0);
    }

    @Override
    public int getTotalFuelTicks() {
        return this.data.get(1);
    }

    @Override
    public int getCurrentCookingTicks() {
        return this.data.get(2);
    }

    @Override
    public int getTotalCookingTicks() {
        return this.data.get(3);
    }

}
