package unnamed;

/**
 * Stand-in for kotlinx's MutableStateFlow as updateState(expect, update) uses it: a null expect
 * sets the value unconditionally, any other only when it is the current value.
 */
public final class StateMachine {
    private Object value;

    public StateMachine(Object initial) {
        this.value = initial;
    }

    public synchronized boolean transition(Object expect, Object update) {
        if (expect != null && expect != this.value) {
            return false;
        }
        this.value = update;
        return true;
    }

    /** MutableStateFlow.update as the recomposer calls it: the same as transition. */
    public boolean update(Object expect, Object update) {
        return transition(expect, update);
    }
}
