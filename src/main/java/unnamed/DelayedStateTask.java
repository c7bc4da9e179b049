/*
 * Runnable that sets the callback's state to true, but only if HuaweiState still reports the
 * captured timestamp, address and device as the current device when it runs.
 */
package unnamed;

public final class DelayedStateTask implements Runnable {
    public long timestamp;
    public String address;
    public DeviceModel device;
    public AncState2 callback;

    @Override // java.lang.Runnable
    public final void run() {
        long timestamp = this.timestamp;
        if (HuaweiState.isCurrentDevice(timestamp, address, device)) HuaweiState.updateState(callback, true);
    }
}
