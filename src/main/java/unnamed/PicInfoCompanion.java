/*
 * Supplies the shared PicInfoSerializer instance as the serializer.
 */
package unnamed;

public final class PicInfoCompanion {

    public final KSerializer serializer() {
        return PicInfoSerializer.INSTANCE;
    }
}
