package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Resumes the wrapped continuation either through the dispatcher or inline on the event loop.
 */
public final class ContinuationDispatcher extends DispatchedTask implements CoroutineStackFrame, Continuation {
   public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(
      ContinuationDispatcher.class, Object.class, "_reusableCancellableContinuation$volatile"
   );
   private volatile Object _reusableCancellableContinuation$volatile;
   public Dispatcher dispatcher;
   public ContextualJob continuation;
   public Object result;
   public Object countOrElement;

   @Override
   public final Continuation getDelegate() {
      return this;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      ContextualJob continuation = this.continuation;
      if (continuation != null) {
         return continuation;
      }

      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final void resumeWith(Object resultData) {
      Object state;
      // A failed result is wrapped in FailedState, and the state is stored for takeState to hand out.
      Throwable failure = Results.exceptionOrNull(resultData);
      if (failure == null) {
         state = resultData;
      } else {
         state = new FailedState(failure, false);
      }

      Dispatcher dispatcher = this.dispatcher;
      ContextualJob continuation = this.continuation;
      // When the dispatcher takes the task, the state is parked in result and the resume mode is set to atomic first.
      if (dispatcher.isDispatchNeeded(continuation.getContext())) {
         this.result = state;
         this.resumeMode = 0;
         dispatcher.dispatch(continuation.getContext(), this);
         return;
      }

      EventLoop eventLoop = CurrentThreadHolder.forCurrentThread();
      // an already running unconfined loop queues the task instead of resuming in place
      if (eventLoop.useCount >= 4294967296L) {
         this.result = state;
         this.resumeMode = 0;
         eventLoop.dispatchUnconfined(this);
         return;
      }

      // incrementUseCount and decrementUseCount bracket the inline resume, and the decrement runs on every exit, including a
      // rethrow.
      eventLoop.incrementUseCount(true);
      try {
         CoroutineContext context = continuation.getContext();
         // The context value is swapped in for the resume and restored in finally, even when the
         // resume throws.
         Object oldValue = ThreadContext.updateThreadContext(context, this.countOrElement);
         try {
            continuation.resumeWith(resultData);
         } finally {
            ThreadContext.restoreThreadContext(context, oldValue);
         }

         // Runs queued tasks until none is left.
         while (eventLoop.processUnconfinedEvent()) {
         }
      } catch (Throwable error) {
         try {
            this.handleFatalException(error);
         } catch (Throwable fatal) {
            eventLoop.decrementUseCount(true);
            throw fatal;
         }
      }

      eventLoop.decrementUseCount(true);
   }

   @Override
   public final Object takeState() {
      Object state = this.result;
      // takeState hands out the result once, then resets it to UNDEFINED.
      this.result = DispatchedTask.UNDEFINED;
      return state;
   }

   @Override
   public final String toString() {
      return "DispatchedContinuation[" + this.dispatcher + ", " + DispatchedTask.toDebugString(this.continuation) + "]";
   }

   public ContinuationDispatcher(int resumeMode) {
      super(resumeMode);
   }
}
