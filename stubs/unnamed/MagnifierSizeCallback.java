package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the text field magnifier's size-changed lambda: stores the magnifier's pixel size in the shared state. */
public final class MagnifierSizeCallback implements Function1 {
    public Density density;
    public MutableState state;
    public final int kind;

    public MagnifierSizeCallback(int kind) {
        this.kind = kind;
    }

    /** size is a packed DpSize (width high, height low), boxed as a Long. */
    @Override
    public Object invoke(Object size) {
        long packed = (Long) size;
        long width = density.roundToPx(DpSizes.width(packed));
        long height = density.roundToPx(DpSizes.height(packed));
        state.setValue(PackedOffset.box((width << 32) | (height & 4294967295L)));
        return Unit.INSTANCE;
    }
}
