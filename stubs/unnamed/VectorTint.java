package unnamed;

/** Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)); 5 is BlendMode.SrcIn. */
public final class VectorTint implements ColorFilter {
    public final int blendMode;
    public final long color;

    public VectorTint(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    /** Compose's BlendMode values are in the order of the platform's BlendMode constants. */
    @Override
    public android.graphics.ColorFilter asAndroidColorFilter() {
        int argb = android.graphics.Color.argb(Color3.getAlpha(color), Color3.getRed(color), Color3.getGreen(color),
                Color3.getBlue(color));
        return new android.graphics.BlendModeColorFilter(argb, android.graphics.BlendMode.values()[blendMode]);
    }
}
