package unnamed;

/** Stand-in for Compose's MutableIntState: an int whose writes recompose its readers; g() reads it. */
public final class ds1 {
    private final SnapshotState state;

    public ds1(int value) {
        this.state = new SnapshotState(value);
    }

    public int g() {
        return (Integer) state.getValue();
    }
}
