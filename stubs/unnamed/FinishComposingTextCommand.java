package unnamed;

/** Stand-in for Compose's FinishComposingTextCommand: the composition is kept as plain text. */
public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public void apply(EditingBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
