package unnamed;

/** Stand-in for Compose's mutableIntStateOf: an int whose writes recompose its readers (a Counter). */
public final class IntState extends Counter implements th1 {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }

    /** setIntValue under the name a scroll state's writers use. */
    public void set(int value) {
        setIntValue(value);
    }
}
