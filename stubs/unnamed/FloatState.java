package unnamed;

/** Stand-in for Compose's mutableFloatStateOf: a float whose writes recompose its readers. */
public class FloatState implements th1 {
    private final SnapshotState state;

    public FloatState(float value) {
        this.state = new SnapshotState(value);
    }

    public float getFloatValue() {
        return (Float) state.getValue();
    }

    public void setFloatValue(float value) {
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

    /** The float read as a text field's scroll placement reads it. */
    public float floatValue() {
        return getFloatValue();
    }
}
