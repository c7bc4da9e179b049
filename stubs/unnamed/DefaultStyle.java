package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for kotlin.collections.EmptyList: the one shared empty, read-only list. */
public final class DefaultStyle extends AbstractList implements RandomAccess, Serializable {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    // The empty list under the name StateUpdateLambda passes as a text's placeholders.
    public static final DefaultStyle DEFAULT = INSTANCE;
}
