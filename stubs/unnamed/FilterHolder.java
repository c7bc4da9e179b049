package unnamed;

/**
 * Stand-in for Compose's ColorFilter class, the base of every filter (VectorTint, the tint, is one): the
 * platform filter it wraps, which the Android paint wrapper sets. ColorFilter, TintFilter and
 * ColorFilterHolder are the names the other callers give the same thing.
 */
public abstract class FilterHolder implements ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    protected FilterHolder(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }

    @Override
    public android.graphics.ColorFilter asAndroidColorFilter() {
        return nativeFilter;
    }
}
