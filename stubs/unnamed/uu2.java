package unnamed;

/** Stand-in for Compose's ViewConfiguration, read from the platform's. */
public final class uu2 {
    private final android.view.ViewConfiguration platform;

    public uu2(android.view.ViewConfiguration platform) {
        this.platform = platform;
    }

    /** touchSlop, in pixels. */
    public float f() {
        return platform.getScaledTouchSlop();
    }
}
