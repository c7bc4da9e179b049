package unnamed;

/** A pinch-gesture choice for EarbudsComposable's default label: the value its command carries. */
public final class PinchOption {
    public final int value;

    public PinchOption(int value) {
        this.value = value;
    }
}
