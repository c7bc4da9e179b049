package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Stand-in for emoji2's DefaultEmojiCompatConfig lookup: finds a system emoji font provider. */
public final class DefaultEmojiConfig {
    public static FontConfig findFontConfig(Context context) {
        List<ResolveInfo> found = context.getPackageManager().queryIntentContentProviders(
                new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : found) {
            ProviderInfo provider = info.providerInfo;
            // Only a provider of a system app is trusted for fonts.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontConfig(new FontMetadataLoader(provider));
            }
        }
        return null;
    }
}
