package unnamed;

/** Stand-in for Compose's Android pointer icon: the android.view.PointerIcon type b it shows; equal by type. */
public final class p8 {
    public final int b;

    public p8(int type) {
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p8 && ((p8) other).b == b;
    }

    @Override
    public int hashCode() {
        return b;
    }

    @Override
    public String toString() {
        return "AndroidPointerIconType(type=" + b + ")";
    }
}
