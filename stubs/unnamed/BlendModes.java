package unnamed;

import android.graphics.BlendMode;

/** Stand-in for Compose's BlendMode.toAndroidBlendMode: Compose's values are in the order of the platform's constants. */
public final class BlendModes {
    private BlendModes() {
    }

    public static BlendMode toPlatform(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
