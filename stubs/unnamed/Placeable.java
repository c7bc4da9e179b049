package unnamed;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable: a measured size, placed at a position in its
 * parent.
 */
public abstract class Placeable {
    public int width;
    public int height;

    /** Puts this at x, y in the parent's coordinates. */
    protected abstract void placeAt(int x, int y);

    public Object getParentData() {
        return null;
    }
}
