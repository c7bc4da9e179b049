/*
 * Runnable whose work is chosen by kind, with target, argument and extra holding that work's
 * inputs, each cast to the type its branch needs. The branches start a floating action mode,
 * forward a string pair, load font metadata on an executor, run a task and release a latch while
 * recording any error, connect a Bluetooth socket, or remove a pending view callback before
 * running it. Any other kind downloads a cloud image for a job service. Every throwable leaves run
 * unchanged through rethrow.
 */
package unnamed;

import android.app.job.JobParameters;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import moe.ralsarix.huaweipods.smartaudio.SmartAudioImageDownloadJobService;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner3 implements Runnable {
    public Object target;
    public Object argument;
    public Object extra;
    public final int kind;

    /**
     * kind selects the branch that run takes; target, argument and extra must be set before run is
     * called.
     */
    public TaskRunner3(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        try {
            Object targetValue = this.target;
            Object argumentValue = this.argument;
            Object extraValue = this.extra;

            switch (this.kind) {
                case 0: {
                    ActionModeHost actionModeHandler = (ActionModeHost) targetValue;
                    ActionModeState state = (ActionModeState) argumentValue;
                    ModeSession cookie = (ModeSession) extraValue;
                    View view = actionModeHandler.view;

                    FloatingCallback actionModeCallback = new FloatingCallback();
                    actionModeCallback.state = state;
                    VarHandle.storeStoreFence();

                    // Type 1 is ActionMode.TYPE_FLOATING. A null result means no mode started, so
                    // the session is closed right away.
                    ActionMode actionMode = view.startActionMode(actionModeCallback, 1);
                    actionModeHandler.actionMode = actionMode;

                    if (actionMode == null) {
                        cookie.close();
                    }
                    break;
                }
                case 1:
                    ((StringPairHandler) targetValue).handle((String) argumentValue, (String) extraValue);
                    break;
                case 2: {
                    FontLoaderConfig config = (FontLoaderConfig) targetValue;
                    InitCallback initCallback = (InitCallback) argumentValue;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extraValue;
                    try {
                        // A missing font config is turned into an exception, so the catch below
                        // reports it through onFailed like any other load error.
                        FontConfig fontPolicy = DefaultEmojiConfig.findFontConfig((Context) config.context);
                        if (fontPolicy == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontMetadataLoader metadataProvider = (FontMetadataLoader) fontPolicy.loader;
                        // The executor is assigned under the loader's own lock before load starts.
                        synchronized (metadataProvider.lock) {
                            metadataProvider.executor = threadPoolExecutor;
                        }
                        MetadataLoader loader = fontPolicy.loader;
                        LoadCallback loadCallback = new LoadCallback();
                        loadCallback.callback = initCallback;
                        loadCallback.executor = threadPoolExecutor;
                        VarHandle.storeStoreFence();
                        loader.load(loadCallback);
                    } catch (Throwable t) {
                        initCallback.onFailed(t);
                        // On any failure the callback is told, and the executor is shut down.
                        threadPoolExecutor.shutdown();
                    }
                    break;
                }
                case 3: {
                    Function0 valueProvider = (Function0) targetValue;
                    ObjectRef resultHolder = (ObjectRef) argumentValue;
                    CountDownLatch finishSignal = (CountDownLatch) extraValue;
                    try {
                        // The provider's return value is discarded. The latch counts down on both
                        // success and failure, and any error is stored in resultHolder before
                        // countDown, so a thread returning from await sees it.
                        valueProvider.invoke();
                        finishSignal.countDown();
                    } catch (Throwable throwable) {
                        try {
                            resultHolder.value = throwable;
                            finishSignal.countDown();
                        } catch (Throwable localThrowable) {
                            finishSignal.countDown();
                            throw localThrowable;
                        }
                    }
                    break;
                }
                case 4: {
                    BluetoothSocket socket = (BluetoothSocket) targetValue;
                    AtomicBoolean connected = (AtomicBoolean) argumentValue;
                    AtomicReference errorHolder = (AtomicReference) extraValue;
                    ConcurrentHashMap.KeySetView pendingSockets = ConnectionManager.pendingSockets;
                    ConcurrentHashMap.KeySetView connectingThreads = ConnectionManager.connectingThreads;
                    try {
                        Object result;
                        try {
                            // connect blocks. On success connected is set; any failure is captured
                            // as a Result failure and stored in errorHolder instead of being
                            // thrown.
                            socket.connect();
                            connected.set(true);
                            result = Unit.INSTANCE;
                        } catch (Throwable localThrowable) {
                            result = ResultKt.createFailure(localThrowable);
                        }
                        Throwable error = Results.exceptionOrNull(result);
                        if (error != null) {
                            errorHolder.set(error);
                        }
                    } finally {
                        connectingThreads.remove(Thread.currentThread());
                        pendingSockets.remove(socket);
                    }
                    break;
                }
                case 5: {
                    UiCleanupTask cleanupTask = (UiCleanupTask) targetValue;
                    AtomicReference errorHolder = (AtomicReference) argumentValue;
                    CountDownLatch latch = (CountDownLatch) extraValue;
                    try {
                        // Same latch rule as kind 3, with the error kept in an AtomicReference.
                        cleanupTask.execute();
                        latch.countDown();
                    } catch (Throwable throwable) {
                        try {
                            errorHolder.set(throwable);
                            latch.countDown();
                        } catch (Throwable localThrowable) {
                            latch.countDown();
                            throw localThrowable;
                        }
                    }
                    break;
                }
                case 6: {
                    Function0 runnable = (Function0) targetValue;
                    View triggerView = (View) argumentValue;
                    ObjectRef taskNode = (ObjectRef) extraValue;

                    Map map = HeadsetController.viewCallbacks;
                    // Under the map's lock, the pending task is removed from its view's set, and a
                    // set left empty removes the view's key, all before the callback runs.
                    synchronized (map) {
                        Set set = (Set) map.get(triggerView);
                        if (set != null) {
                            set.remove((Runnable) taskNode.value);
                            if (set.isEmpty()) {
                                map.remove(triggerView);
                            }
                        }
                    }
                    // The callback runs only while HeadsetController.active is set; otherwise the
                    // task is just unregistered.
                    if (HeadsetController.active) {
                        runnable.invoke();
                    }
                    break;
                }
                default: {
                    SmartAudioImageDownloadJobService service = (SmartAudioImageDownloadJobService) targetValue;
                    CloudImageIdentityPref model = (CloudImageIdentityPref) argumentValue;
                    // The default kind downloads the image for model, logs a warning on failure or
                    // an info line on success, and then finishes the job.
                    String modelKey = model.modelId;
                    JobParameters params = (JobParameters) extraValue;

                    ConcurrentHashMap concurrentHashMap = SmartAudioImageDownloadJobService.runningJobThreads;
                    String logTag = "HuaweiPods-CloudImage";

                    Object result;
                    try {
                        Uri imageUri = CloudImageStore.baseUri;
                        // Failures from download are caught into a Result, so the logging and job
                        // cleanup below run either way.
                        CloudImageStore.download(service.getApplicationContext(), model);

                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }

                    Throwable throwable = Results.exceptionOrNull(result);
                    if (throwable != null) {
                        Log.w(logTag, "Official image job failed for ".concat(modelKey), throwable);
                    }
                    if (!(result instanceof Result.Failure)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Official image job finished model=");
                        sb.append(modelKey);
                        sb.append("/");
                        sb.append(model.subModelId);
                        Log.i(logTag, sb.toString());
                    }

                    // The two-argument remove succeeds only while this thread is still the one
                    // registered for the job id, so jobFinished is not called for an entry that is
                    // gone or held by another thread.
                    boolean removed = SmartAudioImageDownloadJobService.runningJobThreads.remove(Integer.valueOf(params.getJobId()), Thread.currentThread());
                    if (removed) {
                        service.jobFinished(params, false);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables pass through run's signature; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
