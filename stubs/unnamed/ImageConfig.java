package unnamed;

/** Stand-in for Compose's ImageBitmapConfig boxed as an object: the config value (see BitmapImage.configCode). */
public final class ImageConfig {
    public int code;
}
