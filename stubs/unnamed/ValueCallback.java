package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a text field's (value) -> Unit callback; invokeSuspend is the call the text code makes. */
public interface ValueCallback extends Function1 {
    default Object invokeSuspend(Object value) {
        return invoke(value);
    }
}
