package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutModifierNode: a modifier node that measures what it wraps. */
public interface MeasuringNode {
    MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints);
}
