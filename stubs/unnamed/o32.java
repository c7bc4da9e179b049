package unnamed;

/** Stand-in for androidx.compose.ui.semantics.Role, boxed under its shrunk name (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image). */
public final class o32 {
    public final int d;

    private o32(int d) {
        this.d = d;
    }

    public static o32 a(int value) {
        return new o32(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o32 && ((o32) other).d == d;
    }

    @Override
    public int hashCode() {
        return d;
    }
}
