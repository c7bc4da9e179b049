package unnamed;

/** Stand-in for kotlinx.collections.immutable's empty persistent list (persistentListOf()), used only to start a builder. */
public final class CollectionsHolder {
    public static final CollectionsHolder factory = new CollectionsHolder();

    private CollectionsHolder() {
    }

    public ListBuilder newListBuilder() {
        return new ListBuilder();
    }
}
