package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of emoji2's flatbuffer font metadata, split off AbstractMapIterator (R8 had merged the
 * two). position is the table's start in buffer; vtableOffset and vtableSize locate its field
 * offsets.
 */
public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableOffset;
    public int vtableSize;

    // Indices at or past vtableSize read as 0 instead of reading beyond the table.
    public int getShortAt(int i) {
        if (i < vtableSize) {
            return buffer.getShort(vtableOffset + i);
        }
        return 0;
    }
}
