package unnamed;

import kotlin.Result;
import kotlin.Unit;

/**
 * Stands in for the collector that kotlinx.coroutines' dropWhile (kind 1) puts between its upstream
 * and collector: values are dropped while sink holds; from the first that fails, flag is set and
 * every value, that one included, goes on without asking sink again.
 */
public final class Capture implements SuspendScope {
    public final int kind;
    public BooleanRef flag;
    public SuspendScope collector;
    public Sink2 sink;

    public Capture(int kind) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (flag.value) {
            return collector.emit(value, continuation);
        }
        Object dropped = sink.test(value, new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // The predicate resumed later: finish this emit, then resume the upstream.
                if (result instanceof Result.Failure) {
                    continuation.resumeWith(result);
                    return;
                }
                Object done = afterTest(value, (Boolean) result, continuation);
                if (done != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    continuation.resumeWith(done);
                }
            }
        });
        if (dropped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return dropped;
        }
        return afterTest(value, (Boolean) dropped, continuation);
    }

    Object afterTest(Object value, boolean dropped, Continuation continuation) {
        if (dropped) {
            return Unit.INSTANCE;
        }
        flag.value = true;
        return collector.emit(value, continuation);
    }
}
