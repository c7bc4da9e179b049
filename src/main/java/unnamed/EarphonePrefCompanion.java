package unnamed;

/** EarphonePref.Companion: hands out its serializer. */
public final class EarphonePrefCompanion {

    public KSerializer serializer() {
        return EarphonePrefSerializer.INSTANCE;
    }
}
