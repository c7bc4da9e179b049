/*
 * Pairs a header key with its bitmap as a value object whose equality, hash and text form use both
 * fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class SettingsHeaderBitmapCache {
    public HeaderKey key;
    public Bitmap bitmap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsHeaderBitmapCache)) {
            return false;
        }
        SettingsHeaderBitmapCache other = (SettingsHeaderBitmapCache) obj;
        // Both fields are dereferenced directly, so they must be set before equals or hashCode is
        // used.
        return this.key.equals(other.key) && this.bitmap.equals(other.bitmap);
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SettingsHeaderBitmapCache(key=" + this.key + ", bitmap=" + this.bitmap + ")";
    }
}
