/*
 * Keeps the state of a suspended call into jq.a: the fields hold values kept across suspension
 * points, and r stores the resumed value and calls jq.a again with this object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ContinuationState2 extends uu {

    public Object result;

    public int label;

    public final jq receiver;

    public mx holder;

    public jq owner;

    public LinkedHashMap map;

    public String key;

    public int index;

    public ContinuationState2(jq receiver, tg completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object r(Object newValue) {
        this.result = newValue;
        // Sets the sign bit of label and keeps its lower bits before the call is re-entered.
        this.label |= Integer.MIN_VALUE;
        return jq.a(this.receiver, null, this);
    }
}
