package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for ComposableLambdaImpl's restart of its one-parameter invoke. */
public final class Invoke1Arg implements Function2 {
    public ComposableLambda receiver;
    public Object argument;
    public int flags;

    public Invoke1Arg(int arity) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        receiver.invoke(argument, (Composer) composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
