package unnamed;

/** Stand-in for the library interface SavedStateController implements under this name: whether two values count as equal. */
public interface ValueComparator {
    boolean equalsValue(Object first, Object second);
}
