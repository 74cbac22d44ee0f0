package net.solvabex.frank;

/**
 * Both defaults return 0, so implementers that don't override report no progress.
 */
public interface FurnaceProgressPercentGetter {
    public default float getCookProgressPercent() {
        return (float)0;
    }
    public default float getFuelProgressPercent() {
        return (float)0;
    }
}
