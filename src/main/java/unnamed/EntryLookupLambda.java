package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns a route on the back stack into its navigation entry; a route with no registered page is an error. */
public final class EntryLookupLambda implements Function1 {
    public final int kind;
    public EntryRegistry registry;

    public EntryLookupLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        NavEntry entry = registry.entryFor(route);
        if (entry == null) {
            throw new IllegalStateException("Unknown screen " + route);
        }
        return entry;
    }
}
