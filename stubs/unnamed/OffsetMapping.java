package unnamed;

/** Stand-in for Compose's OffsetMapping: cursor offsets between original and transformed text. */
public interface OffsetMapping {
    /** Where a cursor offset in the original text lands in the transformed text. */
    int originalToTransformed(int offset);
}
