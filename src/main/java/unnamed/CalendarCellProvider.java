/*
 * Works out which end of the word around offset rowIndex a selection should snap to. It takes the
 * word range from the text layout and clamps both ends onto the line index held by valueState. It
 * then selects the end that lies away from targetIndex, or, when neither end equals targetIndex,
 * lets the reversed and crossed flags choose.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class CalendarCellProvider implements Function0 {
    public SelectableInfo dataSource;
    public int rowIndex;
    public int targetIndex;
    public SelectionLayout state;
    public Lazy valueState;

    @Override
    public final Object invoke() {
        SelectableInfo cursor = dataSource;
        TextLayout ConfigurableRowModel = (TextLayout) cursor.layout;
        int section = rowIndex;
        int row = targetIndex;
        SelectionLayout state = this.state;
        // Line index that both word ends are clamped to; since it is a Lazy, it is computed on
        // first read.
        int section2 = ((Number) valueState.getValue()).intValue();

        boolean variantKey = state.reversed;
        boolean cellState = state.crossState() == CrossState.CROSSED;

        long packedRanges = ConfigurableRowModel.wordRange(section);
        LineLayout Sections = ConfigurableRowModel.lines;
        int base = Ids.base;
        // wordRange packs two offsets into one long: the high 32 bits go to rangeEnd, and the low
        // 32 bits, masked below, go to rangeStart.
        int rangeEnd = (int) (packedRanges >> 32);

        // If this end sits on a different line, it is replaced by the start of line section2, or
        // by the start of the last line when section2 is at or past lineCount.
        rangeEnd = Sections.lineOf(rangeEnd) != section2
                ? (section2 >= Sections.lineCount ? ConfigurableRowModel.lineStart(Sections.lineCount - 1) : ConfigurableRowModel.lineStart(section2))
                : rangeEnd;

        int rangeStart = (int) (packedRanges & 0xffffffffL);

        // The low-word end is clamped the same way, but to the end of the line rather than its
        // start.
        rangeStart = Sections.lineOf(rangeStart) != section2
                ? (section2 >= Sections.lineCount
                ? Sections.lineEnd(Sections.lineCount - 1, false)
                : Sections.lineEnd(section2, false))
                : rangeStart;

        Object result;

        // If targetIndex already equals one end, the other end is selected. Otherwise reversed XOR
        // crossed picks the comparison. For example, with neither flag set, section 5, rangeEnd 3
        // and rangeStart 8, the test 5 >= 3 is true and rangeStart is selected.
        if (rangeEnd == row) {
            result = cursor.select(rangeStart);
        } else if (rangeStart == row) {
            result = cursor.select(rangeEnd);
        } else {
            result = cursor.select((variantKey ^ cellState ? section > rangeStart : section >= rangeEnd)
                    ? rangeStart
                    : rangeEnd);
        }

        return result;
    }
}
