package unnamed;

/**
 * A snapshot of one earbuds connection in the Bluetooth process: its session, address and route.
 * Work started for a connection carries it, so a late result can be checked against
 * HuaweiState.isCurrentDevice and dropped once that connection is gone.
 */
public final class ConnectionInfo {
    public final long session;
    public final String address;
    public final DeviceModel model;

    public ConnectionInfo(long session, String address, DeviceModel model) {
        this.session = session;
        this.address = address;
        this.model = model;
    }
}
