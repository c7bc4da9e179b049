package unnamed;

/**
 * The filters ActionRunnable kind 7 runs when the items list leaves composition: drop the hidden
 * items (target list) and the hidden lines (argument list).
 */
public final class ItemPredicates {
    public static final ItemPredicate TARGET_FILTER = new ItemPredicate(3);
    public static final ItemPredicate ARGUMENT_FILTER = new ItemPredicate(4);
}
