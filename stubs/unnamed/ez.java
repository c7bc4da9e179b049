package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density under its decompiled name; Density extends it. */
public interface ez {
    float getDensity();

    float getFontScale();

    /** Density.roundToPx under its decompiled name: dp in whole pixels, infinity as Integer.MAX_VALUE. */
    default int V(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
