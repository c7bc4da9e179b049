package unnamed;

import java.util.Arrays;

/**
 * Resizable array of char values.
 */
public final class GrowableCharBuffer extends ArrayBuilder {
    public char[] buffer;
    public int count;

    // Copies the filled part of the buffer.
    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    // Grows the buffer to at least the given capacity, at least doubling it.
    @Override
    public final void ensureCapacity(int capacity) {
        char[] current = this.buffer;
        if (current.length < capacity) {
            // New length is the larger of capacity and twice the old length: length 4 asked for 5
            // gives 8, asked for 20 gives 20.
            int length = (current.length * 2 < capacity ? capacity : current.length * 2);
            char[] copyOf = Arrays.copyOf(current, length);
            this.buffer = copyOf;
        }
    }

    // Number of filled positions.
    @Override
    public final int getPosition() {
        return this.count;
    }
}
