package unnamed;

/** Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider: the items a lazy layout composes on demand. */
public interface ItemProvider {
    int getItemCount();

    /** The key of the item at index. */
    Object getItem(int index);

    /** Composes the item at index under key. */
    void Item(int index, Object key, Composer composer, int changed);

    /** The index of the item with key, or -1. */
    int getIndex(Object key);
}
