package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose's AndroidImageBitmap: an ImageBitmap over a platform Bitmap. */
public final class BitmapImage extends ImageAsset {
    public BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }

    /** The ImageBitmapConfig value of the bitmap's config: 0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu. */
    public int configCode() {
        Bitmap.Config config = bitmap.getConfig();
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565) {
            return 2;
        }
        if (config == Bitmap.Config.RGBA_F16) {
            return 3;
        }
        return config == Bitmap.Config.HARDWARE ? 4 : 0;
    }
}
