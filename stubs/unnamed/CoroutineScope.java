package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineScope: the context that coroutines launched in it inherit. */
public interface CoroutineScope {

    CoroutineContext getCallerContext();

    /** getCallerContext, under the name the infinite transition's frame step (PodsCallbackLambda kind 9) calls. */
    default CoroutineContext f() {
        return getCallerContext();
    }
}
