package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

/** Stand-in for androidx.core.view.ViewCompat.getAutofillId: the view's autofill id in a compat wrapper. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static AutofillIdCompat getAutofillId(View view) {
        return new AutofillIdCompat(view.getAutofillId());
    }

    /** androidx.core's AutofillIdCompat: holds the platform AutofillId. */
    public static final class AutofillIdCompat {
        public final AutofillId value;

        AutofillIdCompat(AutofillId value) {
            this.value = value;
        }
    }
}
