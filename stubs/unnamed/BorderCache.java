package unnamed;

/** Stand-in for Compose's BorderCache: the path, bitmap and canvas a border keeps between draws. */
public final class BorderCache {
    public PathHandle path;
    public BitmapImage image;
    public DrawCanvas canvas;
}
