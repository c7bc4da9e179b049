package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a Compose-generated restart lambda: re-runs its composable with the arguments it kept (kind 0: BasicText's inline children). */
public final class RestartLambda implements Function2 {
    public final int kind;
    public int e;
    public TextSpan f;
    public List g;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ItemComposables.renderItems(f, g, (Composer) composer, ChangedFlags.update(e | 1));
        return Unit.INSTANCE;
    }
}
