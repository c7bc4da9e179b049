package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runs ContentBox again with the arguments of its last pass when a state it read changed.
 */
public final class ContentBoxRestart implements Function2 {
    public final int kind;
    public Modifier modifier;
    public ComposableLambda content;

    public ContentBoxRestart(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        HuaweiPodsUiKt.ContentBox(modifier, content, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
