/*
 * Adapts a word-boundary source to Android's SegmentFinder so that segments are words without
 * surrounding whitespace. Each method steps boundaries forward or backward from offset and repeats
 * while the character on the segment side of the boundary is whitespace, returning -1 once
 * boundaries run out.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {

    public final TextState textState;

    public TextSegmentFinder(TextState ip) {
        super();
        this.textState = ip;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        TextState state;
        do {
            state = this.textState;
            offset = ((WordBoundaries) state.boundaries).following(offset);
            if(offset == -1) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence) state.text).charAt(offset - 1)));
        return offset;
    }

    /**
     * At text end no start can follow, so it returns -1. For example, with "ab cd" and boundaries
     * 0, 2, 3, 5, offset 0 reaches 2, skips it because of the space, and returns 3.
     */
    @Override
    public final int nextStartBoundary(int offset) {
        TextState state = this.textState;
        CharSequence text = (CharSequence) state.text;
        do {
            offset = ((WordBoundaries) state.boundaries).following(offset);
            if(offset == -1 || offset == text.length()) {
                return -1;
            }
        }
        while(Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    /**
     * Returns -1 at offset 0, because no character precedes it to test.
     */
    @Override
    public final int previousEndBoundary(int offset) {
        TextState state;
        do {
            state = this.textState;
            offset = ((WordBoundaries) state.boundaries).preceding(offset);
            if(offset == -1 || offset == 0) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence) state.text).charAt(offset - 1)));
        return offset;
    }

    @Override
    public final int previousStartBoundary(int offset) {
        TextState state;
        do {
            state = this.textState;
            offset = ((WordBoundaries) state.boundaries).preceding(offset);
            if(offset == -1) {
                return -1;
            }
        }
        while(Character.isWhitespace(((CharSequence) state.text).charAt(offset)));
        return offset;
    }
}
