package unnamed;

/** Stands in for kotlinx.coroutines' StandaloneCoroutine: the job that launch returns; a failure that no job above takes goes to the exception handler. */
public final class StandaloneCoroutine extends CoroutineBase {

    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandler.handleCoroutineException(getContext(), exception);
        return true;
    }
}
