/*
 * No-argument callback that reapplies the host detail view's height for an ANC mode and logs any
 * failure instead of throwing it. Both kinds make the same AncState.applyHostDetailHeight call;
 * kind only decides whether the log message says restore (kind 0) or recompute (any other kind).
 * view, mode and route must be set before invoke, and route appears only in the log text.
 */
package unnamed;

import android.view.View;

import io.github.libxposed.api.XposedModule;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ResultKt;

public final class HeightRestoreAction implements Function0 {
    public View view;

    public AncMode mode;

    public DeviceModel route;

    public final int kind;

    public HeightRestoreAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                View view = this.view;
                AncMode ancMode = this.mode;
                DeviceModel deviceModel = this.route;
                Unit unit = Unit.INSTANCE;
                AncState instance = AncState.INSTANCE;
                Object t;
                // Any Throwable from the height call is caught and wrapped as a failure value, so
                // invoke always returns Unit.
                try {
                    instance.getClass();
                    AncState.applyHostDetailHeight(view, ancMode);
                    t = unit;
                } catch (Throwable th) {
                    t = ResultKt.createFailure(th);
                }
                Throwable error = Results.exceptionOrNull(t);
                if (error != null) {
                    String str = "MiLink host detail height restore failed route=" + deviceModel;
                    // Logs only when the current level is at least 1 and a module is attached;
                    // otherwise the failure is dropped without a trace.
                    if (LogLevel.current() >= 1) {
                        XposedModule xposedModule = HookLogger.module;
                        if (xposedModule != null) {
                            xposedModule.log(6, "HuaweiPods-MiLink", str, error);
                        }
                    }
                }
                return unit;
            }
            // Runs the same steps as kind 0; only the log message differs.
            default: {
                View view2 = this.view;
                AncMode ancMode2 = this.mode;
                DeviceModel deviceModel2 = this.route;
                Unit unit2 = Unit.INSTANCE;
                AncState instance2 = AncState.INSTANCE;
                Object t2;
                try {
                    instance2.getClass();
                    AncState.applyHostDetailHeight(view2, ancMode2);
                    t2 = unit2;
                } catch (Throwable th2) {
                    t2 = ResultKt.createFailure(th2);
                }
                Throwable error2 = Results.exceptionOrNull(t2);
                if (error2 != null) {
                    String str2 = "MiLink host detail height recompute failed route=" + deviceModel2;
                    if (LogLevel.current() >= 1) {
                        XposedModule xposedModule2 = HookLogger.module;
                        if (xposedModule2 != null) {
                            xposedModule2.log(6, "HuaweiPods-MiLink", str2, error2);
                        }
                    }
                }
                return unit2;
            }
        }
    }
}
