/*
 * Builds, once at class load, a table sized to VisibilityState.values() with slot 3 holding 1,
 * slot 1 holding 2, slot 2 holding 3 and slot 0 holding 4. Each write sits in its own try that
 * swallows NoSuchFieldError from reading VisibilityState.Hidden, and any slot past 3 stays 0.
 */
package unnamed;

// Maps VisibilityState ordinals to switch case indices.
public abstract class HiddenStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$VisibilityState;

    static {
        int[] is = new int[VisibilityState.values().length];
        try {
            VisibilityState state = VisibilityState.Hidden;
            is[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityState state = VisibilityState.Hidden;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityState state = VisibilityState.Hidden;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VisibilityState state = VisibilityState.Hidden;
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VisibilityState = is;
    }
}
