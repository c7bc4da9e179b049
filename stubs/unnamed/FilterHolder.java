package unnamed;

/** Stand-in for Compose's ColorFilter class as the Android paint wrapper sets it: the platform filter it wraps. */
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
