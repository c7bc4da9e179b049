package unnamed;

/** Stand-in for Compose's mutableIntStateOf: an int whose writes recompose its readers. */
public final class IntState implements th1 {
    private final SnapshotState state;

    public IntState(int value) {
        this.state = new SnapshotState(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    /** getIntValue under the name the link-state readers use. */
    public int get() {
        return getIntValue();
    }

    /** setIntValue under the name a scroll state's writers use. */
    public void set(int value) {
        setIntValue(value);
    }
}
