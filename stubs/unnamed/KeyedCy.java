package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Outline.Rectangle: an outline that is a plain rectangle (cy0 is the Outline base). */
public final class KeyedCy extends cy0 {
    public final Bounds key;

    public KeyedCy(Bounds key) {
        super(11);
        this.key = key;
    }

    @Override
    public e12 v() {
        return new e12(key.left, key.top, key.right, key.bottom);
    }
}
