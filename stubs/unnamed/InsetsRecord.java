package unnamed;

/** Stand-in for Compose's AndroidWindowInsets: one inset type of the window (its type mask and name), its insets and whether it shows. */
public final class InsetsRecord {
    public int priority;
    public String name;
    // Holds the current androidx insets (yv0).
    public MutableState state;
    // Holds Boolean: whether this inset type is visible.
    public MutableState visible;
}
