package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Reloads the saved earphones (the list PodsBroadcastReceiver also keeps there) when another part
 * of the app changed one (pod_images_changed).
 */
public final class SavedDeviceHandler extends Receiver {
    public final MutableState savedDevicesState;
    public final SharedPreferences preferences;

    public SavedDeviceHandler(MutableState savedDevicesState, SharedPreferences preferences) {
        this.savedDevicesState = savedDevicesState;
        this.preferences = preferences;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        savedDevicesState.setValue(EarphonePrefs.loadEarphones(preferences));
    }
}
