package moe.ralsarix.huaweipods;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SmartAudioLambda;

/**
 * What a tap on the earbuds notification opens: the official app, this app's page for the
 * earbuds, or this app, as the notification click setting says (SmartAudioLambda kind 16); it
 * finishes after each.
 */
public final class PopupActivity extends Activity {
    /**
     * Started from a notification, so it opens the app in its own task, on top of what it shows; an
     * open app takes the intent through onNewIntent instead of being made again.
     */
    public static final int DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    /** The earbuds whose notification was tapped (PodNotifier). */
    public static final String EXTRA_DEVICE = "device";
    /** How many of these are alive now. */
    public static int instanceCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCount++;
        SmartAudioLambda click = new SmartAudioLambda(16);
        click.first = getSharedPreferences("huaweipods_settings", 0);
        click.second = getIntent().getParcelableExtra(EXTRA_DEVICE, BluetoothDevice.class);
        click.third = this;
        click.invoke();
    }

    @Override
    protected void onDestroy() {
        instanceCount--;
        super.onDestroy();
    }

    public void openApp() {
        startActivity(new Intent().setClassName(this, "moe.ralsarix.huaweipods.MainActivity").addFlags(DEFAULT_FLAGS));
    }

    /** MainActivity selects the earbuds that this action names by address. */
    public void openDeviceSettings(BluetoothDevice device) {
        Intent intent = new Intent("chen.action.huaweipods.open_device_settings")
                .setClassName(this, "moe.ralsarix.huaweipods.MainActivity")
                .putExtra("address", device.getAddress())
                .addFlags(DEFAULT_FLAGS);
        startActivity(intent);
    }
}
