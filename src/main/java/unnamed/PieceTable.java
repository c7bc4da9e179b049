/*
 * Keeps an ordered list of pieces and a map from each piece's key to an entry holding its index,
 * running offset and length, so a piece's position is found without summing lengths. The
 * constructor builds that map in one pass, then hands itself to an OffsetCache through an
 * OffsetBuilder. updateLength later changes one entry's length and moves the other entries by the
 * difference.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class PieceTable {

    public final OffsetCache offsetCache;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList pending;
    public final TransitionMap offsetMap;
    public int cursor;

    public PieceTable(ArrayList items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index is rejected before anything else is built.
        if (startIndex < 0) {
            EasingCurve.throwIllegalArgument("Invalid start index");
        }
        this.pending = new ArrayList();
        TransitionMap map = new TransitionMap();
        int runningOffset = 0;
        int index = 0;
        int count = this.items.size();
        // Offsets are running sums, so lengths 3, 5 and 2 give start offsets 0, 3 and 8.
        while (index < count) {
            PieceItem piece = (PieceItem) this.items.get(index);
            int pieceLen = piece.length;
            map.put(piece.key, new OffsetEntry(index, runningOffset, pieceLen));
            runningOffset += pieceLen;
            index++;
        }
        this.offsetMap = map;
        OffsetBuilder builder = new OffsetBuilder(0);
        builder.owner = this;
        VarHandle.storeStoreFence();
        this.offsetCache = new OffsetCache(builder);
    }

    public final boolean updateLength(int pieceIndex, int newLength) {
        MapBase base = offsetMap;
        // When no entry exists under the given key, nothing changes and false is returned.
        OffsetEntry entry = (OffsetEntry) base.get(pieceIndex);
        if (entry != null) {
            int entryIndex = entry.offset;
            int delta = newLength - entry.length;
            entry.length = newLength;
            if (delta != 0) {
                // Shift the offsets of all other entries at or after the resized one
                Object[] values = base.values;
                long[] ctrl = base.metadata;
                int last = ctrl.length - 2;
                if (last >= 0) {
                    int group = 0;
                    while (true) {
                        long word = ctrl[group];
                        if ((((~word) << 7) & word & -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                            int slots = 8 - (~(group - last) >>> 31);
                            for (int j = 0; j < slots; j++) {
                                if ((0xFFL & word) < 128L) {
                                    OffsetEntry node = (OffsetEntry) values[(group << 3) + j];
                                    // Entries at or past the resized entry's offset move by delta;
                                    // for example, with the resized entry at 3 and delta +2, an
                                    // entry at 8 moves to 10. A shift that would go negative is
                                    // not applied.
                                    if (node.offset >= entryIndex && node != entry) {
                                        int shifted = node.offset + delta;
                                        if (shifted >= 0) {
                                            node.offset = shifted;
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) break;
                        }
                        if (group == last) break;
                        group++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
