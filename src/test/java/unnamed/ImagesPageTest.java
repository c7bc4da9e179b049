package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The chosen earbuds' pictures on the home page (A13), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ImagesPageTest {
    private static final String ADDRESS = "11:22:33:44:55:66";

    private final Application context = RuntimeEnvironment.getApplication();
    private final HomePageFixture app = new HomePageFixture();

    @After
    public void closeTheScreen() {
        app.close();
    }

    // A13: a left-earbud picture picked on the home page is copied into the app's files, kept in
    // the earbuds' entry and announced to the app and the hooked hosts.
    @Test
    public void pictureThePageAsksForIsSavedForTheChosenEarbuds() throws Exception {
        Composer composer = app.openPage(ADDRESS, "HUAWEI FreeBuds 5i");
        MainActivity activity = app.started.get();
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
