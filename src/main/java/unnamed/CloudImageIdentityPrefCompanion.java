package unnamed;

/** The companion of CloudImageIdentityPref (the stored address and model ids of a cloud image). */
public final class CloudImageIdentityPrefCompanion {

    public KSerializer serializer() {
        return CloudImageIdentityPrefSerializer.INSTANCE;
    }
}
