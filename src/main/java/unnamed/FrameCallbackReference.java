/*
 * Wraps a BaseController so that two wrappers compare and hash equal when they point to the same
 * scheduleFrameEndCallback function reference on the same receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameCallbackReference implements CallbackScheduler {
    public BaseController receiver;

    /**
     * Builds a new reference on each call. Every argument except receiver is a constant, so
     * receiver is the only thing that can make two references differ.
     */
    public final FunctionReferenceImpl toFunctionReference() {
        return new FunctionReferenceImpl(1, this.receiver, BaseController.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects that are not a FrameCallbackReference are never equal to this one.
        return (obj instanceof CallbackScheduler) && (obj instanceof FrameCallbackReference) && toFunctionReference().equals(((FrameCallbackReference) obj).toFunctionReference());
    }

    @Override
    public final int hashCode() {
        return toFunctionReference().hashCode();
    }
}
