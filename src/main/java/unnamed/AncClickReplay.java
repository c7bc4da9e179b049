/*
 * Applies a pending ANC state to the legacy card by replaying a click on its button, but only if
 * the card's pending state, the expected state and the state read from the card's source all
 * agree. If the button is already selected, no click is made and the pending state is just
 * cleared. Otherwise the click runs while the shared AncState.replayCount is raised. A thrown
 * exception becomes a logged failure that counts as no click. The rendered state is recorded only
 * when a listener handled the click.
 */
package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AncClickReplay implements Function0 {

    /**
     * Card shared with whoever scheduled this replay; pendingState is read and cleared here, and
     * renderedState is set here.
     */
    public AncCard state;
    public int expectedState;
    public View view;
    public String reason;

    @Override
    public final Object invoke() {
        Integer number = this.state.pendingState;
        if (number != null) {
            int pending = number.intValue();
            int i = this.expectedState;
            // On either mismatch the method returns at once and pendingState stays set, so a later
            // replay with the matching expected state can still use it.
            if (pending != i) {
                return Unit.INSTANCE;
            }
            if (AncState.readState(this.state.source) != i) {
                return Unit.INSTANCE;
            }
            if (!this.view.isSelected()) {
                // Marks that a programmatic click replay is in progress.
                final AtomicInteger atomicInteger = AncState.replayCount;
                atomicInteger.incrementAndGet();
                Object clickResult;
                // The counter is decremented once on every exit path: after a failure while
                // wrapping the throwable, after a failure while handling the result, and normally
                // after the result is read.
                try {
                    clickResult = this.view.callOnClick();
                } catch (Throwable th) {
                    try {
                        // The throwable is wrapped as a Kotlin Result failure so it is logged
                        // below instead of escaping before the counter is lowered.
                        clickResult = ResultKt.createFailure(th);
                    } catch (Throwable th2) {
                        atomicInteger.decrementAndGet();
                        throw th2;
                    }
                }
                boolean clicked;
                try {
                    Throwable failure = Results.exceptionOrNull(clickResult);
                    if (failure != null) {
                        String message = "MiLink legacy ANC button replay failed state=" + i + " reason=" + this.reason;
                        if (LogLevel.current() >= 1) {
                            XposedModule module = HookLogger.module;
                            if (module != null) {
                                module.log(6, "HuaweiPods-MiLink", message, failure);
                            }
                        }
                        // A failed click is then handled the same way as a click with no listener.
                        clickResult = Boolean.FALSE;
                    }
                    // callOnClick returns true only when an OnClickListener was attached and
                    // called.
                    clicked = ((Boolean) clickResult).booleanValue();
                } catch (Throwable th) {
                    atomicInteger.decrementAndGet();
                    throw th;
                }
                atomicInteger.decrementAndGet();
                // pendingState is cleared whether or not the click was handled, so this replay is
                // not retried.
                this.state.pendingState = null;
                if (clicked) {
                    this.state.renderedState = i;
                    String message = "MiLink legacy ANC card rendered state=" + i + " reason=" + this.reason;
                    if (LogLevel.current() >= 2) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-MiLink", message);
                        }
                    }
                } else {
                    String message = "MiLink legacy ANC button had no listener state=" + i + " reason=" + this.reason;
                    if (LogLevel.current() >= 1) {
                        XposedModule module = HookLogger.module;
                        if (module != null) {
                            module.log(4, "HuaweiPods-MiLink", message);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            this.state.pendingState = null;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
