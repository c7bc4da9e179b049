package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's horizontal scroll layout of a single-line text field: what its placement reads. */
public final class ScrollLayout {
    public ScrollerPosition scroller;
    // The cursor's offset in the field's original text.
    public int cursorOffset;
    public TransformedText transform;
    // Gives the field's current LayoutResultProxy, or null before its text is laid out.
    public Function0 layoutProvider;
}
