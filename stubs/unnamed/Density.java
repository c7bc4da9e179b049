package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density: dp to pixel conversion. */
public interface Density extends ez {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        return V(dp);
    }

    /** A length in pixels as dp. */
    default float toDp(int px) {
        return px / getDensity();
    }

    /** getDensity() under the decompiled name an outline cache compares by. */
    default float b() {
        return getDensity();
    }
}
