package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.activity.result.ActivityResultLauncher (as rememberLauncherForActivityResult gives it), under the name its callers give it; requirePermission is its launch. */
public final class PermissionRequester {
    final Context context;
    final ActivityResultContract contract;
    // The latest onResult of the composable that remembers this launcher.
    Function1 onResult;
    final int requestCode;

    PermissionRequester(Context context, ActivityResultContract contract, Function1 onResult, int requestCode) {
        this.context = context;
        this.contract = contract;
        this.onResult = onResult;
        this.requestCode = requestCode;
    }

    /** Hands a result known at once straight to onResult; otherwise starts the contract's intent for a result. */
    public void requirePermission(Object input) {
        ActivityResultContract.SynchronousResult known = contract.getSynchronousResult(context, input);
        if (known != null) {
            onResult.invoke(known.value);
            return;
        }
        Intent intent = contract.createIntent(context, input);
        if (l3.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && context instanceof Activity) {
            // A permission request goes through the activity's own permission dialog.
            ActivityResultLaunchers.pending.put(requestCode, this);
            ((Activity) context).requestPermissions(intent.getStringArrayExtra(l3.EXTRA_PERMISSIONS), requestCode);
        } else if (context instanceof Activity) {
            ActivityResultLaunchers.pending.put(requestCode, this);
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalStateException("No activity to launch " + intent + " from");
        }
    }

    void deliver(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }
}
