package unnamed;

/** Stand-in for the text field's cursor-handle position provider: where the handle is now (an Offset, x high 32 bits, y low). */
public interface OffsetSource {
    long offset();
}
