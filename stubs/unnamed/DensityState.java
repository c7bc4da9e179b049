package unnamed;

/** Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams: the density and size a draw cache is built for. */
public interface DensityState {
    Density getDensity();

    /** The size as two packed floats: width in the high 32 bits, height in the low. */
    long getSize();

    LayoutDirection getLayoutDirection();
}
