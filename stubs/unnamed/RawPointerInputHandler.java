package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

/** Stand-in for Compose's DrawScope.drawImage with default arguments, where R8 put it under this name. */
public final class RawPointerInputHandler {
    private RawPointerInputHandler() {
    }

    /**
     * drawImage(image, srcSize, dstSize, alpha, colorFilter, filterQuality) at the origin of the
     * scope's canvas; sizes are packed IntSizes (width high, height low). A set mask bit means the
     * default: 16 dstSize = srcSize, 32 alpha = 1, 128 no filter, 512 filterQuality Low (1).
     */
    public static void drawImage(GestureRenderer scope, ImageAsset image, long srcSize, long dstSize, float alpha,
            ColorFilter colorFilter, int filterQuality, int mask) {
        long dst = (mask & 16) != 0 ? srcSize : dstSize;
        float opacity = (mask & 32) != 0 ? 1.0f : alpha;
        ColorFilter filter = (mask & 128) != 0 ? null : colorFilter;
        int quality = (mask & 512) != 0 ? 1 : filterQuality;
        Paint paint = new Paint();
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, opacity))));
        paint.setColorFilter(filter != null ? filter.asAndroidColorFilter() : null);
        // FilterQuality None (0) draws nearest pixels; any other quality filters.
        paint.setFilterBitmap(quality != 0);
        Rect src = new Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        Rect dest = new Rect(0, 0, (int) (dst >> 32), (int) dst);
        scope.drawContext().canvas().canvas.drawBitmap(image.bitmap, src, dest, paint);
    }
}
