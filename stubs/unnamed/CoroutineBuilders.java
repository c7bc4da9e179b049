package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlinx.coroutines' launch builder (BuildersKt). */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    /**
     * launch$default: starts block as a child of the scope's job, in the scope's context plus
     * context, and returns its job. Bit 1 of defaults means that no context was given.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineContext combined = scope.getCallerContext().plus(context);
        // Without a dispatcher of its own a coroutine runs on Dispatchers.Default.
        if (combined.get(ContinuationInterceptor.KEY) == null) {
            combined = combined.plus(Dispatchers.Default);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        coroutine.startWith(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** launch(context, start, block): as above, started as start says (UNDISPATCHED runs it at once on this thread). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        CoroutineContext combined = scope.getCallerContext().plus(context);
        if (combined.get(ContinuationInterceptor.KEY) == null) {
            combined = combined.plus(Dispatchers.Default);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        coroutine.startWith(start, coroutine, block);
        return coroutine;
    }

    /** rememberComposableLambda under the name some callers reach it by (R8 merged the helper classes). */
    public static ComposableLambda composableLambda(int key, kotlin.Function block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, block, composer);
    }
}
