package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a callback holder whose action, once set, a handler runs (MultiTask case 4); null while nothing is set. */
public final class ActionOwner {
    public Function0 action;
}
