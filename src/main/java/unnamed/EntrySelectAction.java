package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row's button that picks its entry (SwitchThunk kind 11's body, which ComposeContentLambda's
 * host list uses for its remove button): a tap stores receiver in the state argument, where the
 * list's owner reads which entry to act on.
 */
public final class EntrySelectAction implements Function0 {
    public final int kind;
    public Object receiver;
    public Object argument;

    public EntrySelectAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState) argument).setValue(receiver);
        return Unit.INSTANCE;
    }
}
