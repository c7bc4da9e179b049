package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stand-in for emoji2's loader callback wrapper: passes a failure on and stops the loading executor. */
public class LoadCallback {
    public InitCallback callback;
    public ThreadPoolExecutor executor;

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
