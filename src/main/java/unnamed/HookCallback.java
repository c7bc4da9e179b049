/*
 * Function2 that draws SetupScreenKt.BackgroundLayer with the stored handle, taking the Composer
 * from the first argument and passing ChangedFlags.update(1); the second argument is unused, and
 * it returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HookCallback implements Function2 {
    public long handle;

    @Override // unnamed.gj0
    public final Object invoke(Object obj, Object obj2) {
        long handle = this.handle;
        Composer composer = (Composer) obj;
        SetupScreenKt.BackgroundLayer(handle, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
