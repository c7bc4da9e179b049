package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TextAnnotatedStringNode under the name StateUpdateLambda uses: its text and settings, its layout cache and its text substitution. */
public final class DeviceHost extends NodeBase {
    public Text text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public ExtraState substitution;
    // Told of the substitution before its shown flag changes; null for none.
    public Function1 onSubstitutionChange;
    private ParagraphHolder layoutCache;

    // The cache of the node's own text, made on first use.
    public ParagraphHolder getState() {
        if (layoutCache == null) {
            layoutCache = new ParagraphHolder(text, style, fontResolver, overflow, softWrap, maxLines, minLines, DefaultStyle.INSTANCE);
        }
        return layoutCache;
    }
}
