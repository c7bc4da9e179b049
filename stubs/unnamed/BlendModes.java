package unnamed;

/** Stand-in for Compose's BlendMode-to-platform mapping; Compose's values are in the order of the platform's BlendMode constants. */
public final class BlendModes {
    private BlendModes() {
    }

    public static android.graphics.BlendMode toPlatform(int mode) {
        return android.graphics.BlendMode.values()[mode];
    }
}
