/*
 * Device record that passes its id, name, MAC address and paired and connected flags to the base
 * class, and adds a mutable deviceState field.
 */
package unnamed;

public final class PairedDeviceRecord extends DeviceRecordBase {
    public static final PairedDeviceRecordCompanion Companion = new PairedDeviceRecordCompanion();

    public AnimIconBlock deviceState;

    public PairedDeviceRecord(int id, String deviceName, String deviceMacAddress, Boolean isPaired, Boolean isConnected) {
        super(id, deviceName, deviceMacAddress, isPaired, isConnected);
    }
}
