package unnamed;

/** Stand-in for the item type a BinaryCallback is handed (library origin not known from the code; nothing reads it). */
public interface Item {
}
