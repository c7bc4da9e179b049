package unnamed;

/** Stand-in for Compose's TextLinkStyles: the link style and its focused, hovered and pressed styles. */
public final class SpecEntry {
    public ValueSet base;
    public ValueSet primary;
    public ValueSet secondary;
    public ValueSet tertiary;
}
