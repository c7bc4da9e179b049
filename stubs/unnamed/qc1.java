package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.MeasureScope under its R8 name (MeasureScope implements it): s() is isLookingAhead, n0 is layout. */
public interface qc1 {
    boolean s();

    MeasureResult n0(int width, int height, Map alignmentLines, Function1 placementBlock);
}
