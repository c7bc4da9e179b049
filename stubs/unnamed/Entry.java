package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a listener an Owner keeps per request: handler receives each event dispatched to it. */
public final class Entry {
    public Function1 handler;
}
