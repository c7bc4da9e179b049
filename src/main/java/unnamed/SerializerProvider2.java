/*
 * Returns the serializer stored in ProviderSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final KSerializer serializer(){
        return ProviderSerializer.INSTANCE;
    }

}
