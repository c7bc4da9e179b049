package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Resumes the wrapped continuation either through the dispatcher or inline on the event loop.
 */
public final class ContinuationDispatcher extends o10 implements ew, tu {
   public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(
      ContinuationDispatcher.class, Object.class, "_reusableCancellableContinuation$volatile"
   );
   private volatile Object _reusableCancellableContinuation$volatile;
   public vv dispatcher;
   public uu continuation;
   public Object result;
   public Object countOrElement;

   @Override
   public final tu c() {
      return this;
   }

   @Override
   public final ew d() {
      uu continuation = this.continuation;
      if (continuation != null) {
         return continuation;
      }

      return null;
   }

   @Override
   public final uv e() {
      return this.continuation.e();
   }

   @Override
   public final void g(Object resultData) {
      Object state;
      // A failed result is wrapped in hq, and the state is stored for l to hand out.
      Throwable failure = Results.exceptionOrNull(resultData);
      if (failure == null) {
         state = resultData;
      } else {
         state = new hq(failure, false);
      }

      vv dispatcher = this.dispatcher;
      uu continuation = this.continuation;
      // When the dispatcher takes the task, the state is parked in result and f is set to 0 first.
      if (dispatcher.f(continuation.e())) {
         this.result = state;
         this.f = 0;
         dispatcher.e(continuation.e(), this);
         return;
      }

      r80 eventLoop = io2.a();
      // an already running unconfined loop queues the task instead of resuming in place
      if (eventLoop.e >= 4294967296L) {
         this.result = state;
         this.f = 0;
         eventLoop.k(this);
         return;
      }

      // y(true) and j(true) bracket the inline resume, and j runs on every exit, including a
      // rethrow.
      eventLoop.y(true);
      try {
         uv context = continuation.e();
         // The context value is swapped in for the resume and restored in finally, even when the
         // resume throws.
         Object oldValue = fr2.s0(context, this.countOrElement);
         try {
            continuation.g(resultData);
         } finally {
            fr2.h0(context, oldValue);
         }

         // Runs queued tasks until B returns false.
         while (eventLoop.B()) {
         }
      } catch (Throwable error) {
         try {
            this.i(error);
         } catch (Throwable fatal) {
            eventLoop.j(true);
            throw fatal;
         }
      }

      eventLoop.j(true);
   }

   @Override
   public final Object l() {
      Object state = this.result;
      // l hands out the result once, then resets it to dx.k.
      this.result = dx.k;
      return state;
   }

   @Override
   public final String toString() {
      return "DispatchedContinuation[" + this.dispatcher + ", " + dx.O(this.continuation) + "]";
   }

   public ContinuationDispatcher(int resumeMode) {
      super(resumeMode);
   }
}
