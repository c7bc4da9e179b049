package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in for androidx.navigation3's entry-provider record: the route class, its content-key and metadata functions, and the page content. */
public final class ScreenEntry {
    public ClassReference clazz;
    /** Gives a route's content key. */
    public Function1 action;
    /** Gives a route's metadata map. */
    public Function1 action2;
    public Function3 content;
}
