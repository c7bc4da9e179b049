package unnamed;

import java.util.Arrays;

/** Stand-in for kotlinx.serialization's LongArrayBuilder: a growable long array. */
public final class LongArrayBuilder extends ArrayBuilder {
    /**
     * Starts null here; kotlinx.serialization's constructor supplies the first array.
     */
    public long[] buffer;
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
