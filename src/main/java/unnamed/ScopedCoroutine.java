/*
 * Resumes a delegate continuation while managing thread-context values. A pair saved with
 * saveThreadLocal is restored and removed first. The delegate's context is then installed around
 * resumeWith and restored afterwards, also when resumeWith throws. isThreadLocalCleared decides
 * whether that final restore is still needed and empties the thread-local as a side effect.
 */
package unnamed;

public final class ScopedCoroutine extends ScopeCoroutineBase {
    public ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    @Override
    public final void afterResume(Object result) {
        // Only the pair saved on the current thread is restored, and remove runs even when no pair
        // was found.
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.threadLocal.get();
            if (pair != null) {
                ThreadContext.restoreThreadContext((CoroutineContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object unwrapped = BluetoothUtils2.unwrap(result);

        Continuation delegate = this.delegate;
        CoroutineContext delegateContext = delegate.getContext();
        ScopedCoroutine updated = null;
        // NO_VALUE means nothing was installed, so no undispatched completion is looked up and
        // updated stays null.
        Object oldValue = ThreadContext.updateThreadContext(delegateContext, null);
        if (oldValue != ThreadContext.NO_VALUE) {
            updated = ScopeCoroutineBase.updateUndispatchedCompletion(delegate, delegateContext, oldValue);
        }

        try {
            this.delegate.resumeWith(unwrapped);
        } catch (Throwable e) {
            // Restores unless updated had a saved pair that is already gone. The check itself also
            // empties updated's thread-local.
            if (updated == null || updated.isThreadLocalCleared()) {
                ThreadContext.restoreThreadContext(delegateContext, oldValue);
            }

            throw e;
        }

        if (updated == null || updated.isThreadLocalCleared()) {
            ThreadContext.restoreThreadContext(delegateContext, oldValue);
        }
    }

    public final boolean isThreadLocalCleared() {
        // Example: a flag that is set with an empty slot returns false; an unset flag, or a set
        // flag with a pair still present, returns true.
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair(context, oldValue));
    }

   public ScopedCoroutine(Continuation delegate, CoroutineContext context) {
      super(delegate, context);
      this.threadLocal = new ThreadLocal();
   }
}
