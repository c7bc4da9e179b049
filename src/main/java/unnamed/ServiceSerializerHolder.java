/*
 * Returns the shared CombinePicInfoSerializer instance as the serializer.
 */
package unnamed;

public final class ServiceSerializerHolder
{
    public final KSerializer serializer() {
        return CombinePicInfoSerializer.INSTANCE;
    }
}
