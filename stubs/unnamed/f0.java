package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.activity.compose's BackHandler side effect: the handler (e) takes the newest action (f). */
public final class f0 implements Function0 {
    public Object e;
    public Object f;

    public f0(int id) {
    }

    @Override
    public Object invoke() {
        ((or) e).c = (Function0) f;
        return Unit.INSTANCE;
    }
}
