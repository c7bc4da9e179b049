package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.ui.layout.MeasureResult: a measured size and how to place children. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    // The names the intrinsic defaults of IntrinsicMeasurePolicy read the size by.
    default int getIndex() {
        return getWidth();
    }

    default int getCount() {
        return getHeight();
    }
}
