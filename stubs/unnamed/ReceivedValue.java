package unnamed;

/** Stand-in for a value handed to a ValueReceiver as it arrives. */
public final class ReceivedValue {
    public final Object value;

    public ReceivedValue(Object value) {
        this.value = value;
    }
}
