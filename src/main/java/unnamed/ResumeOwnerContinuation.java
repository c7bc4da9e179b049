/*
 * Suspend-function state holder: it stores the resumed result and sets the sign bit of
 * resultState. It then re-enters completion.resumeOwner with itself as continuation and zero for
 * both long arguments.
 */
package unnamed;

public final class ResumeOwnerContinuation extends ContextualJob {
    public long label;
    public Object result;
    public int resultState;
    public final NodeBase completion;

    public ResumeOwnerContinuation(NodeBase completion, ContextualJob context) {
        super(context);
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.completion.resumeOwner(0L, 0L, this);
    }
}
