package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.github.libxposed.api.XposedModule;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsActionKt;

/**
 * Hooks of com.huawei.smartaudio: the FreeClip 2 bridge receiver (the receiver's default kind)
 * takes state queries, equalizer writes and spatial sets for the official app; an ACL disconnect
 * makes the host's link forget those earbuds.
 */
public final class SmartAudioHook extends HookModule {
    public static final String PACKAGE = "com.huawei.smartaudio";
    /** Any kind the receiver does not name is the bridge. */
    static final int BRIDGE_KIND = 6;

    @Override
    public void onLoad() {
    }

    @Override
    public void onInit() {
        try {
            HostApplication.whenAttached(this, context -> {
                IntentFilter filter = HuaweiPodsActionKt.addHuaweiPodsActions(new IntentFilter(),
                        HuaweiPodsAction.PREFIX + "smart_audio_freeclip2_query",
                        HuaweiPodsAction.PREFIX + "smart_audio_freeclip2_eq_set",
                        HuaweiPodsAction.PREFIX + "smart_audio_freeclip2_spatial_set");
                // The bridge's requests keep their broadcast open through this receiver.
                FreeClipBridge.receiver = new HuaweiPodsRequestReceiver(BRIDGE_KIND);
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                // The Bluetooth process, the app and MiLink are other packages.
                app.registerReceiver(FreeClipBridge.receiver, filter, Context.RECEIVER_EXPORTED);
                // Smart Audio's link (SmartAudioLink) drops what it kept for earbuds that disconnect.
                // Exported: the Bluetooth app (its own uid, not the system's) sends the ACL broadcasts.
                app.registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent intent) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
                        if (device != null) {
                            SmartAudioLink.forget(device.getAddress());
                        }
                    }
                }, new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED), Context.RECEIVER_EXPORTED);
            });
        } catch (ReflectiveOperationException | java.security.NoSuchAlgorithmException e) {
            XposedModule module = HookLogger.module;
            if (LogLevel.current() >= 1 && module != null) {
                module.log(6, "HuaweiPods-SmartAudioSpatial", "smart audio hook failed", e);
            }
        }
    }
}
