package unnamed;

import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.activity.result.contract.ActivityResultContract: the intent an input starts and how its result reads. */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    /** The result known without starting anything, or null when the intent must be started. */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract Object parseResult(int resultCode, Intent intent);

    /** ActivityResultContract.SynchronousResult: a result given at once. */
    public static final class SynchronousResult {
        public final Object value;

        public SynchronousResult(Object value) {
            this.value = value;
        }
    }
}
