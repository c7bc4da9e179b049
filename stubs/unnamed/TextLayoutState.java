package unnamed;

import android.graphics.Path;
import android.text.Layout;

/** Stand-in for Compose's TextLayoutResult over a platform Layout: its input, lines, range paths and character boxes. */
public final class TextLayoutState {
    public final LayoutInput input;
    public final LineMetrics lines;

    public TextLayoutState(LayoutInput input, Layout layout) {
        this.input = input;
        this.lines = new LineMetrics(layout);
    }

    /** The outline of the characters [start, end), as a selection highlight draws it. */
    public PathHandle getPathForRange(int start, int end) {
        Path path = new Path();
        lines.layout.getSelectionPath(start, end, path);
        return new PathHandle(path);
    }

    /** The box of the character at offset, from its line's top to bottom. */
    public BoxEdges getBoundingBox(int offset) {
        Layout layout = lines.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new BoxEdges(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }
}
