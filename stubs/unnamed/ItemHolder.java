package unnamed;

/** Stand-in for the holder of a group's slot array that a composition's lazy slot read hands out (MultiTask case 1). */
// The array is kept as given, so later writes to it show through the holder.
public final class ItemHolder {
    public final int kind;
    public Object[] items;

    public ItemHolder(int kind) {
        this.kind = kind;
    }
}
