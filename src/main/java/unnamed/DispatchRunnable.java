/*
 * One Runnable whose taskType picks one of several deferred jobs, with the job's inputs passed
 * through firstArg, secondArg and intArg. The jobs are: delivering an intent-sender failure as a
 * result, forwarding a result to an AssetLoader callback, resetting a device route in the
 * background, and running a token-guarded action. A worker thread is deregistered afterwards. The
 * fields must be set before run is called, and the cast each branch applies must match the objects
 * stored.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import io.github.libxposed.api.XposedModule;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DispatchRunnable implements Runnable {
	public final int taskType;
	public Object firstArg;
	public Object secondArg;
	public int intArg;

	public DispatchRunnable(int type) {
		this.taskType = type;
	}

	@Override
	public final void run() {
		switch (taskType) {
			case 0:
				sq waitingCall = (sq) firstArg;
				int i = intArg;
				IntentSender.SendIntentException e = (IntentSender.SendIntentException) secondArg;
				// Result code 0 is Activity.RESULT_CANCELED, and the intent carries the
				// SendIntentException under the androidx intent-sender contract's action and
				// extra.
				waitingCall.a(
						i,
						0,
						new Intent()
								.setAction(
										"androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
								.putExtra(
										"androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
										e));
				return;
			case 1:
				AssetLoader writer = (AssetLoader) firstArg;
				int i2 = intArg;
				Object obj = secondArg;
				writer.callback.onResultReceived(i2, obj);
				return;
			case 2:
				Context context = (Context) firstArg;
				BluetoothDevice device = (BluetoothDevice) secondArg;
				int i3 = intArg;
				BluetoothTaskRunner runner = BluetoothTaskRunner.INSTANCE;
				// intArg is one-based here; resetRoute receives it minus one.
				int index = i3 - 1;
				Object result;
				// A failure is wrapped as a Result value instead of propagating, so a failing
				// reset never escapes run.
				try {
					runner.resetRoute(context, device, index);
					result = Unit.INSTANCE;
				} catch (Throwable th) {
					result = ResultKt.createFailure(th);
				}
				Throwable failure = Results.exceptionOrNull(result);
				// Logs at priority 6, Android's error level, only when the reset failed and
				// LogLevel.current() is at least 1; with no module the failure is dropped.
				if (failure == null || LogLevel.current() < 1) {
					return;
				}
				XposedModule module = HookLogger.module;
				if (module != null) {
					module.log(6, "HuaweiPods", "Deferred model reset failed", failure);
					return;
				}
				return;
			case 3:
				int i5 = intArg;
				Function1 action = (Function1) firstArg;
				ObjectRef threadRef = (ObjectRef) secondArg;
				Thread thread = null;
				try {
					// Only the still-current token triggers the action.
					if (AncState.running && AncState.activeToken.get() == i5) {
						action.invoke(Integer.valueOf(i5));
					}
					return;
				} finally {
					// Runs whether the action ran, was skipped or threw, so the worker thread
					// always leaves workerThreads; a null threadRef.value makes remove receive
					// null.
					synchronized (AncState.threadLock) {
						Set set = AncState.workerThreads;
						Object obj2 = threadRef.value;
						set.remove(obj2 != null ? (Thread) obj2 : thread);
					}
				}
			// Any other taskType goes to the diagnostics callback.
			default:
				((ProfileDiagnostics) firstArg).onResultReceived(intArg, secondArg);
		}
	}
}
