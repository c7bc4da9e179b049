package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stand-in for Compose's LazyListInterval: the item key for an index (a, null for the index itself) and the item's content (b). */
public final class yq1 {
    public Function1 a;
    public Function4 b;
}
