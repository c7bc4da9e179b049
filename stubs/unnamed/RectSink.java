package unnamed;

import android.text.Layout;

/** Stand-in for Compose's HorizontalPositionCache: x positions of offsets in a paragraph's layout, the last line looked up kept. */
public final class RectSink {
    public TextLayoutInfo layoutInfo;
    /** The line of the last cached lookup, -1 before any. */
    public int lastLine = -1;

    /**
     * The x of offset. upstream: an offset at a line start belongs to the end of the line before
     * it (a box's right edge). primary: the paragraph's own direction, else the opposite one.
     */
    public float horizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = layoutInfo.textLayout;
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            line--;
            // The end of the previous line: its right edge when its direction is left to right.
            boolean ltr = layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
            if (cache) lastLine = line;
            return ltr == primary ? layout.getLineRight(line) : layout.getLineLeft(line);
        }
        if (cache) lastLine = line;
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
