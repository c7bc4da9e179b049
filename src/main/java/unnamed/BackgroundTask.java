/*
 * A Runnable whose work is chosen by kind, with its inputs carried in five untyped argument fields
 * that the creator must fill with the types the chosen branch casts to. Kind 0 measures a
 * paragraph's max and min widths inside a child snapshot, traced as BackgroundTextMeasurement.
 * Kind 1 delivers a status string by reflection to a list of callbacks, unless the queued target
 * package is no longer current. Any other kind hands two ThemeHolders, the activity window and the
 * decor view to BarController.apply, along with each theme's darkness for that view's resources.
 */
package unnamed;

import android.os.IBinder;
import android.os.Trace;
import android.view.View;

import io.github.libxposed.api.XposedModule;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

public final class BackgroundTask implements Runnable {

    /**
     * Only 0 and 1 have their own branches; every other value runs the default branch.
     */
    public final int kind;
    /**
     * Each slot's required type depends on kind, and a mismatch fails with ClassCastException
     * inside run; in the default branch stringArg holds a ThemeHolder, not a String.
     */
    public Object primaryArg;
    public Object stringArg;
    public Object secondaryArg;
    public Object thirdArg;
    public Object fourthArg;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TextStyleSpec localTempState = (TextStyleSpec) primaryArg;
                x11 layoutDirection = (x11) secondaryArg;
                String inputText = (String) stringArg;
                ez measureDensity = (ez) thirdArg;
                FontResolver measureInput = (FontResolver) fourthArg;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    WritableSnapshot base;
                    // Only a current snapshot that is a WritableSnapshot can be forked; otherwise
                    // base stays null and the task ends in IllegalStateException.
                    Snapshot currentSnap = SnapshotManager.current();
                    if (currentSnap instanceof WritableSnapshot) {
                        base = (WritableSnapshot) currentSnap;
                    } else {
                        base = null;
                    }
                    WritableSnapshot mutable = base != null ? base.createChild(null, null) : null;
                    if (mutable == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // makeCurrent returns the snapshot it replaced, and the finally below puts
                        // it back so this thread's current snapshot is restored even if measuring
                        // throws.
                        Snapshot previousMutableSnap = mutable.makeCurrent();
                        try {
                            final TextStyleSpec temp = TextStyleResolver.resolve(localTempState, layoutDirection);
                            h8 paragraph = new h8(inputText, temp, EmptyList.INSTANCE, EmptyList.INSTANCE, measureInput, measureDensity);
                            // The paragraph is not used after these two calls.
                            paragraph.computeMaxWidth();
                            paragraph.computeMinWidth();
                        } finally {
                            Snapshot.restoreCurrent(previousMutableSnap);
                        }
                    } catch (Throwable t) {
                        // applyChanges still runs on the child before the throwable propagates, so
                        // it is reached on both the failure and the success paths.
                        mutable.applyChanges();
                        throw t;
                    }
                    // On success the order is commit, then verify on its result, then
                    // applyChanges.
                    mutable.commit().verify();
                    mutable.applyChanges();
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                StatusSyncController jailbreakException = (StatusSyncController) primaryArg;
                String targetPackageName = (String) stringArg;
                String syncReason = (String) secondaryArg;
                ArrayList chargingCallbacks = (ArrayList) thirdArg;
                String liveStatus = (String) fourthArg;
                // A stale target sends nothing: the skip is logged only when the log level is 2 or
                // higher and a module is attached.
                if (!jailbreakException.isCurrentTarget(targetPackageName)) {
                    String localTag = jailbreakException.tag;
                    String currentTarget = jailbreakException.currentTarget;
                    StringBuilder sb = Prefs.builderOf("send real status skipped: queued target is stale reason=", syncReason, " target=",
                            targetPackageName, " current=");
                    sb.append(currentTarget);
                    String msg = sb.toString();
                    if (LogLevel.current() >= 2) {
                        XposedModule hookLogger = HookLogger.module;
                        if (hookLogger != null) {
                            // Priority 4 matches android.util.Log.INFO.
                            hookLogger.log(4, localTag, msg);
                        }
                    }
                    return;
                }
                int size = chargingCallbacks.size();
                // Each callback is tried separately; a throw from one is caught into sendResult
                // and does not stop the rest.
                for (int index = 0; index < size; index++) {
                    CallbackEntry pendingCallback = (CallbackEntry) chargingCallbacks.get(index);
                    Object callback = pendingCallback.callback;
                    Object sendResult = null;
                    try {
                        // The method name comes from the entry, and it receives the package name
                        // and then the status string.
                        PodsUtils.invokeDeclaredMethod(callback, pendingCallback.methodName, targetPackageName, liveStatus);
                        String localTag = jailbreakException.tag;
                        String msg = "sent real refreshStatus reason=" + syncReason + " address=" + targetPackageName + " payload=" + liveStatus
                                + " callback=" + callback;
                        if (LogLevel.current() >= 2) {
                            XposedModule hookLogger = HookLogger.module;
                            if (hookLogger != null) {
                                hookLogger.log(4, localTag, msg);
                            }
                        }
                        sendResult = Unit.INSTANCE;
                    } catch (Throwable e) {
                        // sendResult follows Kotlin's Result encoding, Unit on success and a
                        // failure wrapper on a throw, so exceptionOrNull returns an error only for
                        // a failed send.
                        sendResult = ResultKt.createFailure(e);
                    }
                    Throwable error = Results.exceptionOrNull(sendResult);
                    if (error != null) {
                        // A failed callback is dropped from callbacksByBinder by its binder; if
                        // asBinder does not yield an IBinder, nothing is removed and the error is
                        // only logged.
                        Object binderCandidate = PodsUtils.invokeDeclaredMethod(callback, "asBinder");
                        IBinder binder = null;
                        if (binderCandidate instanceof IBinder) {
                            binder = (IBinder) binderCandidate;
                        }
                        if (binder != null) {
                            jailbreakException.callbacksByBinder.remove(binder);
                        }
                        String localTag = jailbreakException.tag;
                        String msg = "send real refreshStatus failed reason=" + syncReason + " callback=" + callback;
                        if (LogLevel.current() >= 1) {
                            XposedModule hookLogger = HookLogger.module;
                            if (hookLogger != null) {
                                // Priority 6 matches android.util.Log.ERROR, and this is logged
                                // from level 1 upward, one level lower than the success messages.
                                hookLogger.log(6, localTag, msg, error);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                BarController this$0 = (BarController) primaryArg;
                ThemeHolder startColor = (ThemeHolder) secondaryArg;
                ThemeHolder endColor = (ThemeHolder) stringArg;
                ComposeActivity activity = (ComposeActivity) thirdArg;
                View decorView = (View) fourthArg;
                // Both darkness checks use the decor view's resources, so they follow that view's
                // configuration.
                this$0.apply(startColor, endColor, activity.getWindow(), decorView, startColor.isDark(decorView.getResources()), endColor.isDark(decorView.getResources()));
            }
        }
    }
}
