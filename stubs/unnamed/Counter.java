package unnamed;

/** Stand-in for an int counter over IntState, read and counted up as an int (MultiTask case 18, MultiStepFunction's ids, SwitchThunk's watermark). */
public final class Counter {
    private final IntState state;

    public Counter(int initial) {
        this.state = new IntState(initial);
    }

    public int get() {
        return state.getIntValue();
    }

    public int getValue() {
        return state.getIntValue();
    }

    public void setValue(int value) {
        state.setIntValue(value);
    }
}
