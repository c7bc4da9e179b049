package unnamed;

/** Stand-in for kotlinx.serialization's SerializationException. */
public class BaseLabel extends IllegalArgumentException {
    public BaseLabel(String message) {
        super(message);
    }
}
