package unnamed;

import android.text.Layout;

/** Stand-in for Compose's internal android TextLayout: one paragraph's platform Layout and its line queries. */
public final class TextLayoutInfo {
    public final Layout textLayout;

    public TextLayoutInfo(Layout textLayout) {
        this.textLayout = textLayout;
    }

    public int getLineEnd(int line) {
        return textLayout.getLineEnd(line);
    }

    public float getLineTop(int line) {
        return textLayout.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return textLayout.getLineBottom(line);
    }
}
