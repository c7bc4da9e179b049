package unnamed;

/** Stand-in for kotlinx.serialization's SerializersModule; only the empty module is used. */
public final class SerialModule {
    public static final SerialModule EMPTY = new SerialModule();

    private SerialModule() {
    }
}
