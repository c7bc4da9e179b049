package unnamed;

/** Stands in for Kotlin's Continuation: a suspended computation that is resumed with a boxed result. */
public interface Continuation {

    CoroutineContext getContext();

    /** Resumes with a value, or with a kotlin.Result.Failure that carries the exception. */
    void resumeWith(Object result);

    /** Kotlin's resume(value): a successful result is the value itself once boxed. */
    default void resume(Object value) {
        resumeWith(value);
    }
}
