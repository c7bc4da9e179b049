/*
 * Mutable holder for a single two-argument Kotlin function, starting out null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder {
   public Function2 callback;
}
