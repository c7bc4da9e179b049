package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for ComposableLambdaImpl's restart of its five-parameter invoke (a Boolean second). */
public final class Invoke4Args implements Function2 {
    public ComposableLambda owner;
    public Object first;
    public Boolean flag;
    public Object second;
    public Object third;
    public Object fourth;
    public int changedBits;

    public Invoke4Args(int arity) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.invoke(first, flag, second, third, fourth, (Composer) composer, ChangedFlags.update(changedBits | 1));
        return Unit.INSTANCE;
    }
}
