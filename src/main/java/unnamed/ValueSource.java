/*
 * Two-argument Kotlin function type, with no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueSource extends Function2
 {
}
