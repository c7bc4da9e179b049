package unnamed;

/**
 * Stand-in for Compose's MutableIntState under the name MultiTask case 18 (a click counter counted
 * up), MultiStepFunction's ids and SwitchThunk's watermark use: an int held in a snapshot state.
 * IntState (mutableIntStateOf) is this state under its other name.
 */
public class Counter {
    final SnapshotState state;

    public Counter(int initial) {
        this.state = new SnapshotState(initial);
    }

    public int get() {
        return (Integer) state.getValue();
    }

    public Integer getValue() {
        return (Integer) state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
