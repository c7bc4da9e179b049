package unnamed;

/** Stand-in for the serialization helper that builds JsonObject's content serializer: names to JSON elements. */
public final class BluetoothUtils {
    private BluetoothUtils() {
    }

    public static MapSerializer mapSerializer() {
        return new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
    }
}
