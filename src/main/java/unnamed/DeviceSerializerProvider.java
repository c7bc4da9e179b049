/*
 * Returns the single SmallIslandAreaSerializer instance as this type's serializer.
 */
package unnamed;

public final class DeviceSerializerProvider {
    public final KSerializer serializer() {
        return SmallIslandAreaSerializer.INSTANCE;
    }
}
