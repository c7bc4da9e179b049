package unnamed;

/** Stand-in for Compose's LazyLayoutItemProvider: a lazy list's item count, keys, key lookup and item content. */
public interface ItemProvider {
    int getItemCount();

    /** The key of the item at index. */
    Object getItem(int index);

    void Item(int index, Object key, Composer composer, int changed);

    /** The index of the item with key, or -1. */
    int getIndex(Object key);
}
