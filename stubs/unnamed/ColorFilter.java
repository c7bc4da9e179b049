package unnamed;

/** Stand-in for Compose's ColorFilter: a filter applied to what is drawn; VectorTint (the tint filter) implements it. */
public interface ColorFilter extends TintFilter, ColorFilterHolder {
    /** The platform filter that a Paint takes. */
    android.graphics.ColorFilter asAndroidColorFilter();
}
