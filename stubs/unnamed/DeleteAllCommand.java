package unnamed;

/** Stand-in for Compose's DeleteAllCommand: empties the text. */
public final class DeleteAllCommand implements EditCommand {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.replace(0, buffer.content.length(), "");
    }
}
