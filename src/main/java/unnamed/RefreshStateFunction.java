/*
 * A zero-argument function reference that bumps a counter kept in a MutableState by one and
 * returns Unit. Any reader of that state therefore sees a new value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshStateFunction extends FunctionReferenceImpl implements Function0 {
    public final MutableState state;

    public RefreshStateFunction(MutableState mutableState) {
        super(0, ModifierPaddingKt.class, "refreshState", "FreeBuds6iControls$refreshState(Landroidx/compose/runtime/MutableState;)V", 0);
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // For example, 3 becomes 4. The state must hold a Number, or the cast fails.
        this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
