/*
 * Continuation frame for bh2.j. r stores the incoming result, sets the top bit of label, then
 * calls bh2.j again with only this frame.
 */
package unnamed;

public final class ResumeContinuation2 extends uu {
    public sp2 animation;
    public xf2 state;
    public i12 resultHolder;
    public float progress;
    public Object result;
    public int label;

    public ResumeContinuation2(tu continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return bh2.j(null, 0.0f, null, null, this);
    }
}
