package unnamed;

/** Stand-in for androidx.compose.ui.unit.Density under its decompiled name; Density extends it. */
public interface ez {
    float getDensity();

    float getFontScale();
}
