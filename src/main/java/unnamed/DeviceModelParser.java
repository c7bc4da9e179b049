package unnamed;

/** Builds the cloud image identity from a job's extras. */
public final class DeviceModelParser {
    /** Null when any part is missing or blank, so the job has nothing to fetch. */
    public static CloudImageIdentityPref parse(String address, String modelId, String subModelId) {
        if (address == null || address.isBlank() || modelId == null || modelId.isBlank()
                || subModelId == null || subModelId.isBlank()) {
            return null;
        }
        CloudImageIdentityPref identity = new CloudImageIdentityPref();
        identity.address = address;
        identity.modelId = modelId;
        identity.subModelId = subModelId;
        return identity;
    }
}
