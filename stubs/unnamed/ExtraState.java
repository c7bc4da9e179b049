package unnamed;

/** Stand-in for Compose's TextAnnotatedStringNode.TextSubstitutionValue: the node's own text, the text shown instead, whether it is shown, and its layout cache. */
public final class ExtraState {
    public Text original;
    public Text substitution;
    public boolean showing;
    public ParagraphHolder paragraph;
}
