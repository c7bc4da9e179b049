package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** The chosen earbuds' pictures on the home page (A13), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ImagesPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> started;

    @After
    public void closeTheScreen() {
        if (started != null) {
            started.pause().stop().destroy();
        }
    }

    // A13: a left-earbud picture picked on the home page is copied into the app's files, kept in
    // the earbuds' entry and announced to the app and the hooked hosts.
    @Test
    public void pictureThePageAsksForIsSavedForTheChosenEarbuds() throws Exception {
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName("HUAWEI FreeBuds 5i");
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = started.get();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) activity).composition;
        DeviceListTest.tap(composer, "Earphones");
        DeviceListTest.tap(composer, "HUAWEI FreeBuds 5i");
        byte[] picture = {1, 2, 3, 4, 5};
        Uri picked = Uri.parse("content://media/picked/7");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));

        DeviceListTest.tap(composer, "Pick left image");
        ShadowActivity shadowActivity = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowActivity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceListTest.texts(composer).contains("Left image: picked"));
        DeviceListTest.tap(composer, "Save images");

        File saved = new File(context.getFilesDir(), "pod_images/11_22_33_44_55_66_L.img");
        assertTrue(java.util.Arrays.equals(picture, Files.readAllBytes(saved.toPath())));
        EarphonePref entry = EarphonePrefs.findByAddress(context.getSharedPreferences("huaweipods_settings", 0), ADDRESS);
        assertEquals(saved.getAbsolutePath(), entry.getImagePath(Side.LEFT));
        Set<String> told = new HashSet<>();
        for (Intent sent : shadowOf(context).getBroadcastIntents()) {
            if (sent.getAction().endsWith(".pod_images_changed") && ADDRESS.equals(sent.getStringExtra("address"))) {
                told.add(sent.getPackage());
            }
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList(context.getPackageName(), "com.android.settings", "com.milink.service",
                "com.xiaomi.bluetooth")), told);
        assertTrue(DeviceListTest.texts(composer).contains("Left image: set"));
    }
}
