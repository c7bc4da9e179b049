package unnamed;

import android.text.Spannable;

/** Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: a wrapper that sets spans on the text it wraps. */
public final class SpannableWrapper {
    private final Spannable text;

    public SpannableWrapper(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
