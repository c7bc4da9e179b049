/*
 * Static setup that sets COROUTINE_FLAG to 0 and works out two class names when the class loads.
 * Each name lookup is wrapped so that a thrown error becomes a Result failure.
 */
package unnamed;

import kotlin.ResultKt;

public abstract class CoroutineDebugInfo {
    public static final int COROUTINE_FLAG;

    static {
        COROUTINE_FLAG = 0;
        Throwable throwable = new Exception();
        String simpleName = sx2.class.getSimpleName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // stackTrace[0] is the top frame of the new exception, and its file name and line number
        // are reused below.
        StackTraceElement stackTraceElement = stackTrace[0];

        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object baseContinuationName;
        try {
            baseContinuationName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationName = ResultKt.createFailure(th);
        }
        // If the lookup failed, the fixed BaseContinuationImpl name is used; name2 follows the
        // same rule with its own fallback.
        String name1 = (Results.exceptionOrNull(baseContinuationName) != null) ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : (String) baseContinuationName;

        Object stackTraceRecoveryName;
        try {
            stackTraceRecoveryName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th) {
            stackTraceRecoveryName = ResultKt.createFailure(th);
        }
        String name2 = (Results.exceptionOrNull(stackTraceRecoveryName) != null) ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : (String) stackTraceRecoveryName;
    }
}
