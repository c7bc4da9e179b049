/*
 * Robolectric tests that start the app through HomePageFixture with BLUETOOTH_CONNECT denied, then
 * grant it and check that the Earphones tab's shown texts follow. The grant arrives either through
 * the activity's permission-result callback or, in one test, while the activity is stopped with no
 * callback at all. The screen must have made its request before a test reads the shadow's last
 * recorded request. After a result, the main looper is idled, and sometimes the composer
 * recomposed, so posted state changes reach the text nodes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The device list's BLUETOOTH_CONNECT request, from the app's start: its result goes into the
 * list's permission state through the first commit's StateUpdater (kind 10), which the device
 * list names a0.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListPermissionTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own fixture.
     */
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
    }

    @Test
    public void grantedBluetoothPermissionShowsTheBondedEarbuds() {
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        // Denying before launch makes the screen's start-up check find the permission missing and
        // make the request read below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        Composer composer = app.launchOnEarphonesTab();
        assertFalse(DeviceListTest.texts(composer).contains("HUAWEI FreeBuds 5i"));
        // The recorded requestCode is passed back unchanged so the activity can route the result
        // to the device list's request.
        ShadowActivity.PermissionsRequest request = shadowOf(app.started.get()).getLastRequestedPermission();
        assertEquals("android.permission.BLUETOOTH_CONNECT", request.requestedPermissions[0]);

        // The shadow grant comes before the callback so that any later permission check by the app
        // agrees with the GRANTED result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        app.started.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Results are handled through posted work, so nothing shows until the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DeviceListTest.texts(composer).contains("HUAWEI FreeBuds 5i"));
    }

    /** Refused at the list's request, then granted in the system's settings: the list follows. */
    @Test
    public void permissionGrantedElsewhereListsTheBondedEarbuds() {
        HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeBuds 5i");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        Composer composer = app.launchOnEarphonesTab();
        ShadowActivity.PermissionsRequest request = shadowOf(app.started.get()).getLastRequestedPermission();
        app.started.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // Stopping, granting and restarting stands in for a trip to the system settings: no result
        // callback arrives, so only a check on start or resume can notice the grant.
        app.started.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        app.started.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The list's state may change during resume, so a recomposition is forced before the texts
        // are read.
        composer.recompose();

        assertTrue(DeviceListTest.texts(composer).contains("HUAWEI FreeBuds 5i"));
        assertFalse(DeviceListTest.texts(composer).contains("Bluetooth permission is needed to list your earbuds."));
    }

    /**
     * Earbuds the Bluetooth process reports while the permission is refused get no page,
     * whose reads of the device would be refused; once the list's request is granted and the activity
     * resumes from the system's dialog, the page shows and the start-up prompt is dealt with.
     */
    @Test
    public void reportedEarbudsGetTheirPageOnlyWithThePermission() {
        BluetoothDevice device = HomePageFixture.bonded("11:22:33:44:55:66", "HUAWEI FreeArc");
        // Reads of this device now throw SecurityException, so the test fails if a page that reads
        // the device is built while the permission is refused.
        shadowOf(device).setShouldThrowSecurityExceptions(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_CONNECT");
        Composer composer = app.launch();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("chen.action.huaweipods.pods_connected")
                .putExtra("address", "11:22:33:44:55:66").putExtra("device_name", "HUAWEI FreeArc"));
        shadowOf(Looper.getMainLooper()).idle();
        // launch() does not open the Earphones tab, so it is tapped after the connection report.
        DeviceListTest.tap(composer, "Earphones");
        assertFalse(DeviceListTest.texts(composer).contains("Headset settings"));
        assertTrue(DeviceListTest.texts(composer).contains("Grant"));

        // The activity is paused first because the system dialog covers it, and the result is
        // delivered before resume as on a device.
        app.started.pause();
        // Device reads stop throwing before the grant, so the page that then shows can read the
        // device.
        shadowOf(device).setShouldThrowSecurityExceptions(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        ShadowActivity.PermissionsRequest request = shadowOf(app.started.get()).getLastRequestedPermission();
        app.started.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        app.started.resume();
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        assertTrue(DeviceListTest.texts(composer).contains("Headset settings"));
        assertFalse(DeviceListTest.texts(composer).contains("Grant"));
    }
}
