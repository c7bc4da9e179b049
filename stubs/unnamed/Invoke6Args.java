package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for ComposableLambdaImpl's restart of its three-parameter invoke. */
public final class Invoke6Args implements Function2 {
    public ComposableLambda owner;
    public Object closer;
    public Object first;
    public Object second;
    public int changedBits;

    public Invoke6Args(int arity) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.invoke(closer, first, second, (Composer) composer, ChangedFlags.update(changedBits | 1));
        return Unit.INSTANCE;
    }
}
