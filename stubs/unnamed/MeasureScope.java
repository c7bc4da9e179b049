package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.MeasureScope: builds a measure result from a size and a placement block. */
public interface MeasureScope extends IntrinsicMeasureScope, LayoutContext, qc1 {
    /**
     * Takes any width and height; Compose's layout fails when either is outside 0 to 16777215.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        MeasureScope scope = this;
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                PlacementScope placement = new PlacementScope(width, scope.getLayoutDirection());
                placement.density = scope.getDensity();
                placementBlock.invoke(placement);
            }
        };
    }

    // The R8 names (qc1) AnimatedVisibility's layout lambda calls.
    @Override
    default boolean s() {
        return isLookingAhead();
    }

    @Override
    default MeasureResult n0(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
