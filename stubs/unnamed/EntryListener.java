package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.navigation3's NavEntryDecorator as popping reads it: the callback told the key of an entry that left the back stack. */
public final class EntryListener {
    public final Function1 callback;

    public EntryListener(Function1 callback) {
        this.callback = callback;
    }
}
