package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect of MutationPolicy.AnimatedColumn: copies the latest parameter values, held in
 * updated states, into the line's own states after each applied pass.
 */
public final class LineStateUpdater implements Function0 {
    public final int kind;
    public AnimatedLineState state;
    public MutableState enter;
    public MutableState exit;
    public MutableState backgroundVisible;
    public MutableState enabled;
    public MutableState backgroundEnter;
    public MutableState backgroundExit;
    public MutableState content;

    public LineStateUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.enter.setValue(enter.getValue());
        state.exit.setValue(exit.getValue());
        state.backgroundVisible.setValue(backgroundVisible.getValue());
        state.enabled.setValue(enabled.getValue());
        state.backgroundEnter.setValue(backgroundEnter.getValue());
        state.backgroundExit.setValue(backgroundExit.getValue());
        state.content.setValue(content.getValue());
        return Unit.INSTANCE;
    }
}
