/*
 * Mutable holder for two Function1 callbacks, with no logic of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackPair
{
    public Function1 first;
    public Function1 second;
}
