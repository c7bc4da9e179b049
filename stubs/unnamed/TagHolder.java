package unnamed;

/** Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey: the named key of one semantics property. */
public final class TagHolder {
    public final String name;

    public TagHolder(String name) {
        this.name = name;
    }
}
