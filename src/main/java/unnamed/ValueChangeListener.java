/*
 * Callback type that receives a ChangeState and can also be used as a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueChangeListener extends Function2 {
   void onChange(ChangeState state);
}
