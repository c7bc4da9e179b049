package unnamed;

/** Stand-in for the focus-notification library's serializable device-record base class: the fields its subclass passes up. */
public abstract class DeviceRecordBase {
    public final int id;
    public final String deviceName;
    public final String deviceMacAddress;
    public final Boolean isPaired;
    public final Boolean isConnected;

    protected DeviceRecordBase(int id, String deviceName, String deviceMacAddress, Boolean isPaired, Boolean isConnected) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceMacAddress = deviceMacAddress;
        this.isPaired = isPaired;
        this.isConnected = isConnected;
    }
}
