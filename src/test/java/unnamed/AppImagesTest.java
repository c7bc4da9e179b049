package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import moe.ralsarix.huaweipods.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Navigation edits on the app's back stack, and the earbud pictures a user picks (A13). */
@RunWith(RobolectricTestRunner.class)
public class AppImagesTest {
    private static void texts(Composer composer, Object node, List<TextNode> out) {
        for (Object child : composer.childNodes(node)) {
            if (child instanceof TextNode) {
                out.add((TextNode) child);
            }
            texts(composer, child, out);
        }
    }

    private static TextNode find(Composer composer, String text) {
        List<TextNode> all = new ArrayList<>();
        texts(composer, null, all);
        for (TextNode node : all) {
            if (text.equals(node.text)) {
                return node;
            }
        }
        return null;
    }

    /** A tap on the text anywhere in the composition, then the main looper runs what it posted. */
    private static void tap(Composer composer, String text) {
        AppUiTest.tap(find(composer, text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutPageOpensTheLicences() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("huaweipods_settings", 0).edit().putInt("app_language", 0)
                .putString("update_check_url", "http://127.0.0.1:9/").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Composer composer = ((ComposeActivity) activity).composition;

        tap(composer, "About");
        tap(composer, "Licences");
        assertTrue(find(composer, "kotlinx.serialization") != null);
    }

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
