package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/** Stand-in for Compose's WordIterator: word boundaries of a text through java.text's word BreakIterator. */
public final class WordBoundaries {
    private final BreakIterator iterator;

    public WordBoundaries(CharSequence text, Locale locale) {
        iterator = BreakIterator.getWordInstance(locale);
        iterator.setText(text.toString());
    }

    /** The first boundary after offset, or -1 when there is none. */
    public int following(int offset) {
        int next = iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    /** The last boundary before offset, or -1 when there is none. */
    public int preceding(int offset) {
        int previous = iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
