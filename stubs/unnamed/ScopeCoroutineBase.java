package unnamed;

/**
 * Stands in for kotlinx.coroutines' ScopeCoroutine: the coroutine of coroutineScope and
 * withContext, which resumes its caller once its block and its children are done.
 */
public abstract class ScopeCoroutineBase extends CoroutineBase implements CoroutineStackFrame {
    public final Continuation delegate;

    public ScopeCoroutineBase(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    /**
     * kotlinx's updateUndispatchedCompletion: finds the undispatched coroutine among the callers
     * of delegate and has it restore the thread state once it completes.
     */
    public static ScopedCoroutine updateUndispatchedCompletion(Continuation delegate, CoroutineContext context, Object oldValue) {
        if (!(delegate instanceof CoroutineStackFrame)) {
            return null;
        }
        for (CoroutineStackFrame frame = ((CoroutineStackFrame) delegate).getCallerFrame(); frame != null; frame = frame.getCallerFrame()) {
            if (frame instanceof ScopedCoroutine) {
                ((ScopedCoroutine) frame).saveThreadLocal(context, oldValue);
                return (ScopedCoroutine) frame;
            }
        }
        return null;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    /** The block returned: the caller resumes on its own thread at once. */
    @Override
    public final void completeState(Object state) {
        afterResume(state);
    }

    public void afterResume(Object state) {
        delegate.resumeWith(BluetoothUtils2.unwrap(state));
    }

    /** The last child finished later, possibly elsewhere: the caller resumes through its dispatcher. */
    @Override
    public void afterCompletion(Object state) {
        ResumeHelper.resumeCancellable(BluetoothUtils2.intercepted(delegate), BluetoothUtils2.unwrap(state));
    }
}
