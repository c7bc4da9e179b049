/*
 * Resume point for TextHelper.compute. invokeSuspend saves the resumed value, sets the top bit of
 * labelBits while keeping the others, and calls compute again with this object and null or zero
 * for the other arguments.
 */
package unnamed;

public final class HelperContinuation extends ContextualJob {
    public final TextHelper parent2;
    public Object result;
    public int labelBits;
    public TextOwner owner;
    public CharSequence text;
    public Object data;
    public long offset;

    public HelperContinuation(TextHelper parent, ContextualJob completion){
        super(completion);
        this.parent2 = parent;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        return TextHelper.compute(this.parent2, null, 0L, null, this);
    }
}
