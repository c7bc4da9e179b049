package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Measures the content and reports its size. During lookahead it reports zero size until callback
 * accepts the target state.
 */
public final class RouteSizeLambda extends Lambda implements Function3 {
    public final Function1 callback;
    public final ContentState stateHolder;

    public RouteSizeLambda(Function1 callback, ContentState stateHolder) {
        super(3);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object lookaheadMeasureScope, Object measurable, Object constraints) {
        qc1 layout = (qc1) lookaheadMeasureScope;
        Placeable it = ((LayoutMeasurable) measurable).measure(((Constraints) constraints).value);
        boolean isLookahead = layout.s();
        long size = 0;
        // During lookahead the size stays 0 by 0 unless callback returns true for the current
        // target state. Placement still happens either way.
        if (isLookahead) {
            Object targetState = stateHolder.state.getValue();
            boolean transitionFinished = ((Boolean) callback.invoke(targetState)).booleanValue();
            if (transitionFinished) {
                // The width goes in the high 32 bits and the height in the low 32. The mask stops a
                // negative height from spilling into the high half. For example, 100 and 40 pack to 100 << 32
                // | 40 and unpack back to 100 and 40.
                size = (((long) it.width) << 32) | (4294967295L & it.height);
            }
        } else {
            size = (((long) it.width) << 32) | (4294967295L & it.height);
        }
        return layout.n0((int) (size >> 32), (int) (size & 4294967295L), EmptyMap.INSTANCE, new PlacementBlock(kotlin.collections.CollectionsKt.arrayListOf(it), 2));
    }
}
