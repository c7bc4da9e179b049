package unnamed;

/**
 * Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)); 5 is BlendMode.SrcIn.
 * Like Compose's, it makes its platform filter when made, which FilterHolder (the ColorFilter class) keeps.
 */
public final class VectorTint extends FilterHolder {
    public final int blendMode;
    public final long color;

    public VectorTint(int blendMode, long color) {
        super(platformFilter(blendMode, color));
        this.blendMode = blendMode;
        this.color = color;
    }

    /** Compose's BlendMode values are in the order of the platform's BlendMode constants. */
    private static android.graphics.ColorFilter platformFilter(int blendMode, long color) {
        int argb = android.graphics.Color.argb(Color3.getAlpha(color), Color3.getRed(color), Color3.getGreen(color),
                Color3.getBlue(color));
        return new android.graphics.BlendModeColorFilter(argb, android.graphics.BlendMode.values()[blendMode]);
    }
}
