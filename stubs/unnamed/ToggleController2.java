package unnamed;

/**
 * Stand-in for androidx.compose.animation.core's MutableTransitionState: the state a transition
 * shows now and the one it is going to; the transition moves currentState to targetState when it
 * ends.
 */
public final class ToggleController2 {
    public final MutableState currentState;
    public final MutableState targetState;

    public ToggleController2(Object initialState) {
        currentState = StateFactory.mutableStateOf(initialState);
        targetState = StateFactory.mutableStateOf(initialState);
    }

    public Boolean currentValue() {
        return (Boolean) currentState.getValue();
    }

    /** No transition is running: the shown state is the target. */
    public boolean isIdle() {
        return java.util.Objects.equals(currentState.getValue(), targetState.getValue());
    }

    public void setTargetState(Object state) {
        targetState.setValue(state);
    }

    /** Called by the transition when it has run to its target. */
    void transitionEnded() {
        currentState.setValue(targetState.getValue());
    }
}
