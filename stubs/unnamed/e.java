package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity.compose's BackHandler effect that registers the handler (f) with the dispatchers (e) until disposed. */
public final class e implements Function1 {
    public Object e;
    public Object f;

    public e(int id) {
    }

    @Override
    public Object invoke(Object scope) {
        dg dispatchers = (dg) e;
        or handler = (or) f;
        if (dispatchers.a != null) {
            dispatchers.a.addHandler(handler.b);
        }
        if (dispatchers.b != null) {
            dispatchers.b.addCallback(handler.a);
        }
        return (DisposableEffectResult) () -> {
            if (dispatchers.a != null) {
                dispatchers.a.removeHandler(handler.b);
            }
            if (dispatchers.b != null) {
                dispatchers.b.removeCallback(handler.a);
            }
        };
    }
}
