package unnamed;

/** Stand-in for androidx.compose.ui.draw's EmptyBuildDrawCacheParams: density 1 and an unspecified size until a node sets real ones. */
public final class DefaultDensity implements DensityState {
    public static final DefaultDensity INSTANCE = new DefaultDensity();

    private final DensityImpl density = new DensityImpl();

    private DefaultDensity() {
        density.density = 1.0f;
        density.fontScale = 1.0f;
    }

    @Override
    public Density getDensity() {
        return density;
    }

    @Override
    public long getSize() {
        // Two packed NaNs: the unspecified size.
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
