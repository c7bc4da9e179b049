package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The horizontal offsets of the setup pages' slide transitions, from the full width: kind 4 gives
 * the width (the entering page starts one width to the end), kind 0 its negative (the leaving page
 * ends one width to the start).
 */
public final class WidthOffset implements Function1 {
    public final int kind;

    public WidthOffset(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullWidth) {
        int width = (Integer) fullWidth;
        return kind == 0 ? -width : width;
    }
}
