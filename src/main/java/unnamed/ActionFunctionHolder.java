package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** AncLevelPicker's dropdown dismiss callback (kind 2). */
public final class ActionFunctionHolder implements Function0 {
    public final int kind;
    // The "level is being applied" flag; while it holds true the rows are disabled.
    public MutableState sourceState;
    // The dropdown's expanded flag.
    public MutableState targetState;

    public ActionFunctionHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The dropdown stays open while a level is being applied, so the outcome stays in view.
        if (!((Boolean) this.sourceState.getValue()).booleanValue()) {
            this.targetState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
