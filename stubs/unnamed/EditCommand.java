package unnamed;

/** Stand-in for Compose's EditCommand: one input-method edit applied to an editing buffer. */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
