package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AnimatedContent's placement block: each measured child is placed in the policy's
 * size at the scope's content alignment (top start where the alignment is not a BiasAlignment).
 */
public final class RowPlacementBlock implements Function1 {
    private final Placeable[] placeables;
    private final RowMeasurePolicy policy;
    private final int width;
    private final int height;

    public RowPlacementBlock(Placeable[] placeables, RowMeasurePolicy policy, int width, int height) {
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        SettingsHolder alignment = policy.stateHolder.settings;
        for (Placeable placeable : placeables) {
            if (placeable == null) {
                continue;
            }
            long offset = 0L;
            if (alignment instanceof BiasAlignment) {
                offset = ((BiasAlignment) alignment).align(placeable.width, placeable.height, width, height, LayoutDirection.Ltr);
            }
            PlacementScope.place(placement, placeable, OffsetMath.x(offset), OffsetMath.y(offset));
        }
        return Unit.INSTANCE;
    }
}
