package unnamed;

/**
 * A picker's state: the entry it shows now (current), the entries to pick from there, and what is
 * picked among them (selection, a list); choosing an entry clears the selection.
 */
public final class PickerState {
    public final MutableState current = StateFactory.mutableStateOf(null);
    public final MutableState entries = StateFactory.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    public final MutableState selection = StateFactory.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
}
