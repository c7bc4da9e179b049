package unnamed;

/** Helpers the renamer gathered under this name; only the one the MiLink card calls is here. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The model of the earbuds a host last heard of: the one chosen for their address in the hook's
     * remote preferences, else the one their advertised name gives (UNSUPPORTED without either).
     */
    public static DeviceModel resolveRoute(String address, String deviceName) {
        return DeviceConfigStore.resolveModel(AncState.INSTANCE.preferences, address, deviceName);
    }
}
