package unnamed;

/** Stands in for Kotlin's SuspendLambda: the compiled body of a suspend lambda, a continuation with an arity. */
public abstract class AbstractSuspendLambda extends ContextualJob {
    public final int arity;

    public AbstractSuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }
}
