/*
 * Two float progress readings, each defaulting to zero unless an implementing class overrides it.
 */
package net.solvabex.frank;

public interface FurnaceProgressPercentGetter {
    public default float getCookProgressPercent() {
        return 0;
    }
    public default float getFuelProgressPercent() {
        return 0;
    }
}
