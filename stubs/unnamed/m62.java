package unnamed;

/** Stands in for kotlinx.coroutines' ScopeCoroutine as coroutineScope makes it: resumes its caller once the block and its children are done. */
public final class m62 extends ScopeCoroutineBase {
    public m62(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }
}
