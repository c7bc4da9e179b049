package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity.compose's BackHandler effect that passes the enabled flag (e) to the handler (f). */
public final class fg implements Function1 {
    public boolean e;
    public Object f;

    public fg(int id) {
    }

    @Override
    public Object invoke(Object scope) {
        ((or) f).setEnabled(e);
        return (DisposableEffectResult) () -> {
        };
    }
}
