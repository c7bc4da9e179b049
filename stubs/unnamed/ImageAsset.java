package unnamed;

import android.graphics.Bitmap;

/**
 * Stand-in for Compose's ImageBitmap. Its one implementation here is BitmapImage (AndroidImageBitmap),
 * so the platform bitmap that callers read lives here.
 */
public abstract class ImageAsset {
    public final Bitmap bitmap;

    protected ImageAsset(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
