package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's DisposableEffect with three keys. */
public final class pz0 {
    private pz0() {
    }

    public static void c(Object key1, Object key2, Object key3, Function1 effect, Composer composer, int changed) {
        Effects.disposableEffect(key1, key2, key3, effect, composer);
    }
}
