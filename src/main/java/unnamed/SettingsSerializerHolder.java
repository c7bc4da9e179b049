/*
 * Hands out the SettingsSerializer.INSTANCE object on every call.
 */
package unnamed;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
