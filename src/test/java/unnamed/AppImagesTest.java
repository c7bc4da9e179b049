package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The earbud pictures a user picks (A13). */
@RunWith(RobolectricTestRunner.class)
public class AppImagesTest {
    /** A13: a picked left-earbud picture is copied into app storage, listed, and announced. */
    @Test
    public void pickedPodImageIsSavedWhereTheAppReadsIt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("huaweipods_settings", 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/picked/1");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        PodImageSaver saver = new PodImageSaver();
        saver.context = context;
        saver.prefs = prefs;
        saver.selectedState = StateFactory.mutableStateOf(null);
        saver.result = StateFactory.mutableStateOf(null);
        saver.invoke("AA:BB:CC:DD:EE:01", "My buds", Collections.singletonMap(Side.LEFT, picked), Collections.emptySet());

        EarphonePref saved = EarphonePrefs.findByAddress(prefs, "AA:BB:CC:DD:EE:01");
        assertEquals(context.getFilesDir() + "/pod_images/AA_BB_CC_DD_EE_01_L.img", saved.leftImagePath);
        assertEquals(Collections.singletonList(saved), saver.result.getValue());
        Bitmap shown = MutationPolicy.loadIconBitmap(context, prefs, "AA:BB:CC:DD:EE:01", Side.LEFT, 0);
        assertEquals(40, shown.getWidth());
        Intent told = shadowOf((android.app.Application) context).getBroadcastIntents().get(0);
        assertEquals("AA:BB:CC:DD:EE:01", told.getStringExtra("address"));
    }
}
