/*
 * Adapts a two-argument call to one of two composable calls, chosen by kind: kind 0 calls cy0.g
 * with a Function0 state and h02 content, and any other kind calls vi2.a with a Function1 state
 * and ri2 content. The first argument must be the Composer and the second an Integer, which is
 * cast and unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FunctionInvoker implements Function2 {

    public final int kind;

    public boolean flag;

    public int index;

    public int flags;

    public boolean enabled;

    public Modifier modifier;

    public kotlin.Function state;

    public Object content;

    public FunctionInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch(i) {
            case 0:
                ((Integer) flags).intValue();
                // index | 1 sets the lowest bit before the value passes through
                // ChangedFlags.update.
                cy0.g(this.flag, (Function0) this.state, this.modifier, (h02) this.content, this.enabled, (Composer) scope, ChangedFlags.update(this.index | 1), this.flags);
                return unit;
            default:
                ((Integer) flags).intValue();
                vi2.a(this.flag, (Function1) this.state, this.modifier, (ri2) this.content, this.enabled, (Composer) scope, ChangedFlags.update(this.index | 1), this.flags);
                return unit;
        }
    }
}
