package unnamed;

import java.util.Arrays;

/** Stand-in for kotlinx.serialization's ShortArrayBuilder: a growable short array. */
public final class ShortArrayBuilder extends ArrayBuilder {
    /**
     * Unlike the library's builder, which is made with its buffer and position, this one has no
     * constructor, so buffer starts null.
     */
    public short[] buffer;
    public int position;

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public int getPosition() {
        return position;
    }
}
