package unnamed;

/** Stand-in for kotlinx.serialization's module defaults (EmptySerializersModule), as HuaweiPodsUiKt.kt names it. */
public final class SharedDefaults {
    public static final SerialModule emptySerialModule = SerialModule.EMPTY;

    private SharedDefaults() {
    }
}
