package unnamed;

/** Stand-in for Compose's OffsetMapping (cursor offsets between original and transformed text); no member is called yet. */
public interface OffsetMapping {
}
