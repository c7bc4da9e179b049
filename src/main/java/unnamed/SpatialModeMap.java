/*
 * Holds a 1-based case number for each SpatialMode ordinal; constants not listed keep 0.
 */
package unnamed;

// Switch lookup table for SpatialMode ordinals.
public abstract class SpatialModeMap {
    public static final int[] $SwitchMap$unnamed$SpatialMode;

    static {
        int[] ordinals = new int[SpatialMode.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 if a constant is missing at run time,
        // instead of failing class initialization.
        try {
            ordinals[SpatialMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpatialMode.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpatialMode.HEAD_TRACKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SpatialMode = ordinals;
    }
}
