package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Kotlin's Set.minus(element) and Compose's Rect(offset, size) as the code calls them. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static Set minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** offset and size pack two float bits each, x/width high and y/height low. */
    public static Bounds rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
