package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the scope a placement lambda takes its position from: positions maps (IntOffset, LayoutDirection) to the boxed IntOffset to place at. */
public final class OffsetProvider {
    public Function2 positions;
}
