/*
 * Returns the shared AppConfigSerializer singleton as this type's serializer.
 */
package unnamed;

public final class ConfigSerializerProvider {
    public final KSerializer serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
