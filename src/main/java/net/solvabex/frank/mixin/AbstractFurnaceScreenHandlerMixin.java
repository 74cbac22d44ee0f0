/*
 * Mixes ScreenHandlerPropertyAccessor into class_1720, so callers can cast an instance to that
 * interface and read four integers from its class_3913 field. Each getter reads one fixed index, 0
 * through 3.
 */
package net.solvabex.frank.mixin;

import net.solvabex.frank.ScreenHandlerPropertyAccessor;
import net.minecraft.class_1720;
import net.minecraft.class_3913;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_1720.class)
public abstract class AbstractFurnaceScreenHandlerMixin implements ScreenHandlerPropertyAccessor {

    /**
     * Shadowed, so each getter reads the target instance's own field directly.
     */
    @Shadow
    @Final
    private class_3913 field_17286;

    @Override
    public int getRemainingFuelTicks() {
        // The four getters use indices 0 to 3 in declaration order; changing one index changes
        // which value that getter returns.
        return this.field_17286.method_17390(0);
    }

    @Override
    public int getTotalFuelTicks() {
        return this.field_17286.method_17390(1);
    }

    @Override
    public int getCurrentCookingTicks() {
        return this.field_17286.method_17390(2);
    }

    @Override
    public int getTotalCookingTicks() {
        return this.field_17286.method_17390(3);
    }
}
