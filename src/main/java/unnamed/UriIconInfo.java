/*
 * Mutable holder for an icon's Uri, size, priority, rounded flag and label.
 */
package unnamed;

import android.net.Uri;

public final class UriIconInfo {
    public int priority;
    public int width;
    public int height;
    public Uri uri;
    public boolean rounded;
    public String label;
}
