package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's empty placement block: a layout with no children to place. */
public final class PlacementBlocks {
    public static final Function1 EMPTY = scope -> Unit.INSTANCE;

    private PlacementBlocks() {
    }
}
