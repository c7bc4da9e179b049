package unnamed;

/** Stand-in for Compose's mutableFloatStateOf(value). */
public final class FloatStates {
    private FloatStates() {
    }

    public static FloatState of(float value) {
        return new FloatState(value);
    }
}
