package unnamed;

/** Callback that applies spans over a text range; the owner is the text wrapper the spans go into. */
public interface SpanApplier {
    Object getOwner();

    boolean applySpan(CharSequence cs, int start, int end, CodepointTable codepointTable);
}
