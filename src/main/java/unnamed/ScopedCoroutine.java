package unnamed;

public final class ScopedCoroutine extends ScopeCoroutineBase {
    public ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    @Override
    public final void afterResume(Object result) {
        // The saved context is restored and the slot cleared before resuming, so it cannot carry
        // over to a later resume on this thread.
        if (this.threadLocalIsSet) {
            ContextPair pair = (ContextPair) this.threadLocal.get();
            if (pair != null) {
                ThreadContextHelpers.restoreContext((CoroutineContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object unwrapped = BluetoothUtils2.unwrap(result);

        ResumeTarget delegate = this.delegate;
        CoroutineContext delegateContext = delegate.getContext();
        ScopedCoroutine updated = null;
        Object oldValue = ThreadContextHelpers.updateThreadContext(delegateContext, null);
        // Only when a previous value comes back is startUndispatched consulted for which coroutine
        // restores the context.
        if (oldValue != ThreadContextHelpers.NO_VALUE) {
            updated = CoroutineLauncher.startUndispatched(delegate, delegateContext, oldValue);
        }

        try {
            this.delegate.resumeWith(unwrapped);
        } catch (Throwable e) {
            // The context is restored on the throwing path too, unless updated still holds its
            // saved pair.
            if (updated == null || updated.isThreadLocalCleared()) {
                ThreadContextHelpers.restoreContext(delegateContext, oldValue);
            }

            throw e;
        }

        if (updated == null || updated.isThreadLocalCleared()) {
            ThreadContextHelpers.restoreContext(delegateContext, oldValue);
        }
    }

    public final boolean isThreadLocalCleared() {
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        // Returns true when nothing was saved or a saved pair was still present; the slot is
        // removed either way.
        this.threadLocal.remove();
        return !cleared;
    }

    public final void saveThreadLocal(CoroutineContext context, Object oldValue) {
        // The volatile flag lets readers skip the thread-local until a pair has been saved once;
        // it is never reset.
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ContextPair(context, oldValue));
    }

   public ScopedCoroutine(ResumeTarget delegate, CoroutineContext context) {
      super(delegate, context);
   }
}
