package unnamed;

/** Stand-in for CanvasDrawScope.DrawParams: the density, direction, canvas and size a canvas draw scope draws with. */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawCanvas canvas;
    /** Packed Size (width's float bits high, height's low). */
    public long size;
}
