package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a selector field: an active field toggles its menu and takes the focus from any other field. */
public final class DropdownClickHandler implements Function0 {
    public boolean enabled;
    public Function1 setExpanded;
    public MutableState expandedState;
    public MutableState focusedState;
    public State focusState;

    @Override
    public Object invoke() {
        if (enabled) {
            FocusControl focus = focusState != null ? (FocusControl) focusState.getValue() : null;
            if (focus != null) {
                focus.clearFocus(true);
            }
            boolean open = !(Boolean) expandedState.getValue();
            focusedState.setValue(open);
            setExpanded.invoke(open);
        }
        return Unit.INSTANCE;
    }
}
