package unnamed;

/** Stand-in for Compose's MutableFloatState: a float whose writes recompose its readers; h writes it. */
public final class cs1 {
    private final SnapshotState state;

    public cs1(float value) {
        this.state = new SnapshotState(value);
    }

    public float g() {
        return (Float) state.getValue();
    }

    public void h(float value) {
        state.setValue(value);
    }
}
