package unnamed;

/** Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)); 5 is BlendMode.SrcIn. */
public final class VectorTint {
    public final int blendMode;
    public final long color;

    public VectorTint(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }
}
