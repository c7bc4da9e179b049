package unnamed;

/** Stand-in for androidx.core's AccessibilityNodeProviderCompat: holds the platform node provider `e` it wraps (kind 1). */
public final class cv2 {
    public final int kind;
    public Object e;

    public cv2(int kind, boolean unused) {
        this.kind = kind;
    }
}
