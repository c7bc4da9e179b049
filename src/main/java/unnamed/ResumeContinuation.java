/*
 * A continuation frame for NodeBase.resumeAt. invokeSuspend stores the resumed result, sets
 * label's top bit, and re-enters resumeAt with this frame.
 */
package unnamed;

public final class ResumeContinuation extends ContextualJob {
    public long savedLong;
    public Object result;
    public int label;
    public final NodeBase owner;

    public ResumeContinuation(NodeBase owner, ContextualJob completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspended) {
        this.result = suspended;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeAt(0L, this);
    }
}
