package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for one of R8's merged helper classes; A is kotlinx.coroutines' launch(scope, context, start, block). */
public final class hf {
    private hf() {
    }

    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return CoroutineBuilders.launch(scope, context, start, block);
    }
}
