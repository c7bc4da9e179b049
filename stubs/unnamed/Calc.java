package unnamed;

/** Stand-in for the int key selector a SortKeyComparator orders by (Kotlin compareBy's selector, returning an int key). */
public interface Calc {
    int evaluate(Object key);
}
