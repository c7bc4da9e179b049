/*
 * Value record of an address, a DeviceModel route, a key and a Bitmap, with equality and hashing
 * over all four fields.
 */
package unnamed;

import android.graphics.Bitmap;

/** Cached headset icon bitmap, identified by address, route and key. */
public final class IconBitmapCacheEntry {
    public String address;
    public DeviceModel route;
    public String key;
    public Bitmap bitmap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconBitmapCacheEntry)) {
            return false;
        }
        IconBitmapCacheEntry iconBitmapCacheEntry = (IconBitmapCacheEntry) obj;
        // route is compared by identity and the other fields by equals, so a null address, key or
        // bitmap in this entry throws NullPointerException.
        return this.address.equals(iconBitmapCacheEntry.address) && this.route == iconBitmapCacheEntry.route && this.key.equals(iconBitmapCacheEntry.key) && this.bitmap.equals(iconBitmapCacheEntry.bitmap);
    }

    @Override
    public final int hashCode() {
        // Folds the address, route and key through Prefs.mixHash with multiplier 31, then adds the
        // bitmap hash, covering the same fields equals compares.
        return this.bitmap.hashCode() + Prefs.mixHash((this.route.hashCode() + (this.address.hashCode() * 31)) * 31, 31, this.key);
    }

    @Override
    public final String toString() {
        String address = this.address;
        DeviceModel route = this.route;
        String key = this.key;
        Bitmap bitmap = this.bitmap;
        return "MiLinkHeadsetIconBitmapCache(address=" + address + ", route=" + route + ", key=" + key + ", bitmap=" + bitmap + ")";
    }
}
