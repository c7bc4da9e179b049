/*
 * Runnable that checks whether HuaweiState still holds the cache saved at savedAt for this device
 * and model; if so, it clears the cache and logs the restore with its delay.
 */
package unnamed;

import io.github.libxposed.api.XposedModule;

public final class CachedNotificationRestorer implements Runnable {

    public long savedAt;

    public String deviceAddress;

    public DeviceModel model;

    public long delayMs;

    @Override
    public final void run() {
        long savedAt = this.savedAt;
        String address = this.deviceAddress;
        DeviceModel model = this.model;
        long delayMs = this.delayMs;
        // A mismatched or already-cleared cache makes the run do nothing, not even log.
        if (!HuaweiState.hasCached(savedAt, address, model)) return;
        HuaweiState.clearCached();
        String message = "Cached notification restored device=" + address + " delayMs=" + delayMs;
        if (LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods-HuaweiHfp", message);
            }
        }
    }
}
