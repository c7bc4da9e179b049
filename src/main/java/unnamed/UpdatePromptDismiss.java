package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closing the start-up prompt: it is not shown again this run, and a found release may now show. */
public final class UpdatePromptDismiss implements Function0 {
    public final Stack backStack;
    public final MutableState shownState;
    public final MutableState dismissedState;

    public UpdatePromptDismiss(Stack backStack, MutableState shownState, MutableState dismissedState) {
        this.backStack = backStack;
        this.shownState = shownState;
        this.dismissedState = dismissedState;
    }

    @Override
    public Object invoke() {
        shownState.setValue(true);
        dismissedState.setValue(false);
        return Unit.INSTANCE;
    }
}
