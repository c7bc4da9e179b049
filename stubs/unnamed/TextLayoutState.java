package unnamed;

import android.text.Layout;

/** Stand-in for Compose's TextLayoutResult over a platform Layout, under the name the text link code uses; TextLayout holds it all. */
public final class TextLayoutState extends TextLayout {
    /** A layout at its own size. */
    public TextLayoutState(LayoutInput input, Layout layout) {
        super(input, layout, layout.getWidth(), layout.getHeight());
    }
}
