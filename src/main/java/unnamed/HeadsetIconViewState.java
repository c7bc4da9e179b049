/*
 * Value holder for an icon view's saved drawable, scale type and bounds flag, plus the requested
 * address, route and key. equals compares drawable, address and key with null-safe equality but
 * scaleType and route by identity. hashCode folds the fields together with multiplier 31; null
 * drawable, address and key count as 0, but scaleType and route are dereferenced and must be
 * non-null when hashing. toString labels the fields with names that differ from the field names.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class HeadsetIconViewState {

    public Drawable drawable;
    public ImageView.ScaleType scaleType;
    public boolean adjustViewBounds;
    public String address;
    public DeviceModel route;
    public String key;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeadsetIconViewState)) return false;
        HeadsetIconViewState otherState = (HeadsetIconViewState) other;
        if (!Intrinsics.areEqual(this.drawable, otherState.drawable)) return false;
        if (this.scaleType != otherState.scaleType) return false;
        if (this.adjustViewBounds != otherState.adjustViewBounds) return false;
        if (!Intrinsics.areEqual(this.address, otherState.address)) return false;
        // Identity comparison: two distinct DeviceModel instances count as different here even if
        // their contents match.
        if (this.route != otherState.route) return false;
        return Intrinsics.areEqual(this.key, otherState.key);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        int drawableHash = (drawable != null ? drawable.hashCode() : 0) * 31;
        // Prefs.mixHash receives the running hash already multiplied by 31, the factor 31 and the
        // flag, and returns the combined hash.
        int adjustHash = Prefs.mixHash((this.scaleType.hashCode() + drawableHash) * 31, 31, this.adjustViewBounds);
        String address = this.address;
        int addressHash = (adjustHash + (address != null ? address.hashCode() : 0)) * 31;
        int routeHash = (this.route.hashCode() + addressHash) * 31;
        String key = this.key;
        return routeHash + (key != null ? key.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Drawable drawable = this.drawable;
        ImageView.ScaleType scaleType = this.scaleType;
        boolean adjustViewBounds = this.adjustViewBounds;
        return "MiLinkHeadsetIconViewState(originalDrawable=" + drawable + ", originalScaleType=" + scaleType + ", originalAdjustViewBounds=" + adjustViewBounds + ", requestedAddress=" + this.address + ", requestedRoute=" + this.route + ", requestedKey=" + this.key + ")";
    }
}
