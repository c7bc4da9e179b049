/*
 * Gives access to the shared IconTextInfoSerializer instance through serializer().
 */
package unnamed;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return IconTextInfoSerializer.INSTANCE;
    }
}
