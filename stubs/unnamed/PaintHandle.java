package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose's Paint over a platform Paint; a colour is Compose's packed long. */
public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor(argb(color));
    }

    /** The ARGB int of an sRGB colour, kept in the high 32 bits of the packed long. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Paints with the brush; only a solid colour brush (SolidColor) is written. */
    public void setBrush(StrokeBrush brush) {
        if (!(brush instanceof SolidColor)) {
            throw new UnsupportedOperationException("brush " + brush + " is not written");
        }
        setColor(((SolidColor) brush).value);
    }
}
