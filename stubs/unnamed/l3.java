package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResultContracts, merged under its shrunk name; kind 1 is RequestPermission. */
public final class l3 extends ActivityResultContract {
    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public l3(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("No contract of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
    }

    /** A permission already held is granted without asking. */
    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return context.checkSelfPermission((String) input) == 0 ? new SynchronousResult(Boolean.TRUE) : null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        // With several grant results this stub reads only the first, while RequestPermission's
        // parseResult counts the permission as granted when any result equals PERMISSION_GRANTED
        // (0).
        return grants != null && grants.length > 0 && grants[0] == 0;
    }
}
