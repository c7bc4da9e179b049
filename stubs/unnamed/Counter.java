package unnamed;

/** Stand-in for an int state (over IntState) that an action counts up, read as an int (MultiTask case 18). */
public final class Counter {
    private final IntState state = new IntState(0);

    public int getValue() {
        return state.getIntValue();
    }

    public void setValue(int value) {
        state.setIntValue(value);
    }
}
