package unnamed;

import android.graphics.Insets;

/** Stand-in for androidx.core.graphics.Insets: four inset sizes in pixels. */
public final class InsetsValue {
    /**
     * Unlike androidx Insets, no equals is defined, so equal sides don't make equal values.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }
}
