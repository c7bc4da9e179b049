package unnamed;

/** Stand-in for Compose's BorderCache: the path, bitmap and canvas a border keeps between draws. */
public final class BorderCache {
    public PathBuilder path;
    public BitmapImage image;
    public DrawCanvas canvas;
    public OffscreenDrawScope drawScope;
}
