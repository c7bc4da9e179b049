package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.activity.result.contract.ActivityResultContracts.GetContent: the input is
 * the MIME type to pick, the result the picked content's Uri, or null when nothing was picked.
 */
public final class GetContent extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
    }
}
