package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/** Stand-in for BasicText's inline-content measure policy: each child gets the full constraints, is placed at the origin, and the layout takes the maximum size. */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static final IntrinsicMeasurePolicy fillEach = (scope, measurables, constraints) -> {
        List<Placeable> placeables = new ArrayList<>();
        for (Object measurable : measurables) {
            placeables.add(((LayoutMeasurable) measurable).measure(constraints));
        }
        return scope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), EmptyMap.INSTANCE, placement -> {
            for (Placeable placeable : placeables) {
                PlacementScope.placeRelative((PlacementScope) placement, placeable, 0, 0);
            }
            return Unit.INSTANCE;
        });
    };
}
