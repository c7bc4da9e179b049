package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection.MutableLongList: longs in content[0, size), content grown as needed. */
public final class LongList {
    public long[] content;
    public int size;

    public LongList(int capacity) {
        this.content = new long[capacity];
    }

    public LongList() {
        this(16);
    }

    public boolean add(long value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(size + 1, size * 3 / 2));
        }
        content[size++] = value;
        return true;
    }
}
