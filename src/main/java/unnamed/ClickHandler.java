package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An onClick callback; kind picks what the click does with the state its creator sets. */
public final class ClickHandler implements Function0 {
    public final int kind;
    public MutableState state;

    public ClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                // The Dismiss action StateUpdater kind 11 sets: runs whatever Action state holds
                // at that moment, and nothing when it holds none.
                Function0 action = (Function0) this.state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                // AncLevelPicker's row: a tap opens the level dropdown.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                // EarbudsComposable's (label 2) first button, which captures only the shown state
                // of its dialog: a tap closes it. Nothing in the tree composes that label yet.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Kind 20 belongs to PageContentLambda, not written yet.
                throw new IllegalArgumentException("ClickHandler kind " + this.kind + " is not written yet");
        }
    }
}
