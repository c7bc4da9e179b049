package unnamed;

public final class PicInfoCompanion {

    /**
     * Every call returns the same PicInfoSerializer instance.
     */
    public final t01 serializer() {
        return PicInfoSerializer.INSTANCE;
    }
}
