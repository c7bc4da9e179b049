package unnamed;

/** Stand-in for Compose's SemanticsProperties keys that BooleanPreference (SelectableNode) writes. */
public final class Tags {
    /** SemanticsProperties.Selected. */
    public static final TagHolder ENABLED = new TagHolder("Selected");

    private Tags() {
    }
}
