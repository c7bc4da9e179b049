/*
 * Opens the release page when one is given, then runs a dismiss built from the same arguments, so
 * the dialog closes in every case, even with a null release or no app to open the page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Download" in the update dialog: opens the release page, then closes the dialog as dismiss does. */
public final class UpdateDownloadAction implements Function0 {
    public final GitHubRelease release;
    public final Context context;
    public final DialogDismissAction dismiss;

    public UpdateDownloadAction(GitHubRelease release, Context context, boolean manual, AppSettings settings,
            UpdateCache cache, MutableState cachedState, MutableState shownState) {
        this.release = release;
        this.context = context;
        this.dismiss = new DialogDismissAction(release, manual, settings, cache, cachedState, shownState);
    }

    @Override
    public Object invoke() {
        if (release != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(release.releaseUrl));
            // Needed if context is not an Activity; startActivity from a non-Activity context
            // without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                // No browser: the dialog still closes.
            }
        }
        // Returns whatever the dismiss action returns.
        return dismiss.invoke();
    }
}
