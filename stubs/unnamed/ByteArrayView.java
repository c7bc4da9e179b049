package unnamed;

import java.util.AbstractList;

/** Stand-in for Kotlin's byte[].asList(): a read-only list view over the bytes. */
public final class ByteArrayView extends AbstractList {
    public byte[] bytes;

    @Override
    public Object get(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }
}
