package unnamed;

/** Helpers the renamer gathered under this name; only the one the MiLink card calls is here. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The model of the earbuds a host last heard of, from what it knows of them: the advertised
     * name gives the model; an address alone does not, so it resolves to UNSUPPORTED.
     */
    public static DeviceModel resolveRoute(String address, String deviceName) {
        return HuaweiAncUtil.modelFromName(deviceName);
    }
}
