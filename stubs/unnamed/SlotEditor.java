package unnamed;

/** Stand-in for androidx.compose.runtime's SlotWriter as change-list operations receive it; the operations here do not touch slots. */
public final class SlotEditor {
}
