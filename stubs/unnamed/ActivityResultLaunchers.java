package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity.compose's rememberLauncherForActivityResult, with the activity's result registry. */
public final class ActivityResultLaunchers {
    // Launchers waiting for a result, by request code; a result is delivered once.
    static final Map<Integer, PermissionRequester> pending = new HashMap<>();
    private static final AtomicInteger nextCode = new AtomicInteger(0x10000);

    private ActivityResultLaunchers() {
    }

    /** A launcher kept across passes for this place; it calls the latest onResult. */
    public static PermissionRequester rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult,
            Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.pool) {
            remembered = new PermissionRequester(context, contract, onResult, nextCode.getAndIncrement());
            composer.updateRememberedValue(remembered);
        }
        PermissionRequester launcher = (PermissionRequester) remembered;
        launcher.onResult = onResult;
        return launcher;
    }

    /** An activity's onActivityResult: true when a launcher took the result. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        PermissionRequester launcher = pending.remove(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.deliver(resultCode, data);
        return true;
    }

    /** An activity's onRequestPermissionsResult, delivered as the permission contract's result intent. */
    public static boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(l3.EXTRA_PERMISSIONS, permissions).putExtra(l3.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }
}
