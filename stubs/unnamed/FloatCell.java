package unnamed;

/** Stand-in for Compose's mutableFloatStateOf under the name SliderValue uses, with get/set for its float value. */
public final class FloatCell extends FloatState {
    public FloatCell(float value) {
        super(value);
    }

    public float get() {
        return getFloatValue();
    }

    public void set(float value) {
        setFloatValue(value);
    }
}
