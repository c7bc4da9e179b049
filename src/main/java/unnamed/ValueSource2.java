/*
 * Two-argument function type that also offers a no-argument get returning an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueSource2 extends Function2
{
    Object get();
}
