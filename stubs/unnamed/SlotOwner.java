package unnamed;

/** Stand-in for the owner a ComposeSlot records beside its slot table (library origin not known from the code; nothing reads it). */
public interface SlotOwner {
}
