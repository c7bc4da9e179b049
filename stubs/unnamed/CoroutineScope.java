package unnamed;

/** Stands in for kotlinx.coroutines' CoroutineScope: the context that coroutines launched in it inherit. */
public interface CoroutineScope {

    CoroutineContext getCallerContext();
}
