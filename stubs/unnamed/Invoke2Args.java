package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for ComposableLambdaImpl's restart of its two-parameter invoke. */
public final class Invoke2Args implements Function2 {
    public ComposableLambda owner;
    public Object first;
    public Object second;
    public int changedBits;

    public Invoke2Args(int arity) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.invoke(first, second, (Composer) composer, ChangedFlags.update(changedBits | 1));
        return Unit.INSTANCE;
    }
}
