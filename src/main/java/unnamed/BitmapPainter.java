/*
 * Draws one bitmap image stretched over the whole area the draw scope offers, with a settable
 * alpha and color filter. The constructor packs the bitmap's width and height into one long (width
 * in the high 32 bits, height in the low 32), checks it, and keeps it as both the source size and
 * the intrinsic size. onDraw then reads whatever alpha and filter setAlpha and setColorFilter last
 * stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends Painter {
    public final ImageAsset image;
    public final long srcSize;
    public final long intrinsicSize;
    public float alpha = 1.0f;
    public ColorFilter colorFilter;
    public final int filterQuality;

    public BitmapPainter(ImageAsset image) {
        // Example: a 640 by 480 bitmap packs to (640 << 32) | 480. Masking the height stops a sign
        // bit in it from spilling into the width half.
        long size = (long) image.bitmap.getWidth() << 32 | image.bitmap.getHeight() & 0xFFFFFFFFL;
        this.image = image;
        this.srcSize = size;
        this.filterQuality = 1;

        // Check that srcSize is valid
        int width = (int) (srcSize >> 32);
        // Both halves must be non-negative and no larger than the bitmap, or construction ends
        // with an illegal-argument error.
        if (width >= 0) {
            int height = (int) (srcSize & 0xFFFFFFFFL);
            if (height >= 0 && width <= image.bitmap.getWidth() && height <= image.bitmap.getHeight()) {
                this.intrinsicSize = srcSize;
                return;
            }
        }
        EasingCurve.throwIllegalArgument("Failed requirement.");
        throw null;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return CoroutineLauncher.toSize(intrinsicSize);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        DrawScope transform = drawScope;
        // Each half of the scope's size holds float bits, and rounding turns, say, 100.6 by 50.4
        // into a destination of 101 by 50 pixels.
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (transform.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (transform.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;

        RawPointerInputHandler.drawImage(drawScope, image, srcSize, dstSize, alpha, colorFilter, filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BitmapPainter)) return false;
        BitmapPainter o = (BitmapPainter) other;
        if (Intrinsics.areEqual(image, o.image)
                && OffsetMath.packedEquals(0L, 0L)
                && dx0.b(srcSize, o.srcSize)
                && filterQuality == o.filterQuality) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Prefs.mixHash(0L, image.hashCode() * 31, 31);
        result = Prefs.mixHash(srcSize, result, 31);
        return Integer.hashCode(filterQuality) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapPainter(image=").append(image)
                .append(", srcOffset=").append(OffsetMath.toStringValue(0L))
                .append(", srcSize=").append(IntSize.toStringValue(srcSize))
                .append(", filterQuality=");
        // The constructor fixes filterQuality at 1, so this prints Low.
        if (filterQuality == 0) sb.append("None");
        else if (filterQuality == 1) sb.append("Low");
        else if (filterQuality == 2) sb.append("Medium");
        else if (filterQuality == 3) sb.append("High");
        else sb.append("Unknown");
        sb.append(')');
        return sb.toString();
    }
}
