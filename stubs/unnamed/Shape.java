package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape: the outline a layer clips or a background fills (nothing is drawn here). */
public interface Shape {
    /** The outline of this shape at a size (width high, height low bits of floats). */
    Outline compute(long size, LayoutDirection layoutDirection, Density density);
}
