package unnamed;

/** Stand-in for the receiving end that an event's value is forwarded to. */
public interface ValueReceiver {
    void receive(Object value);
}
