package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sound effects (A9, A11): what the FreeClip 2 page keeps and the FreeArc selector labels. */
@RunWith(RobolectricTestRunner.class)
public class SoundEffectsTest {
    private static final String ADDRESS = "11:22:33:44:55:66";
    private final java.util.List<Composer> composed = new java.util.ArrayList<>();

    /** A page left composed would go on reading its earbuds during the next tests. */
    @After
    public void disposePages() {
        for (Composer composer : composed) {
            composer.dispose();
        }
    }

    private Composer compose(Application context, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        Composer composer = new Composer();
        composed.add(composer);
        composer.provideRoot(AndroidLocals.localContext, context);
        composer.provideRoot(AndroidLocals.resources, context.getResources());
        composer.provideRoot(AndroidLocals.localView, new View(context));
        composer.setContent(content);
        shadowOf(Looper.getMainLooper()).idle();
        composer.recompose();
        return composer;
    }

    // A11: the sound effect the FreeClip 2 page's saver stored is the one the page shows when it
    // opens again.
    @Test
    public void freeClip2PageShowsItsStoredSoundEffectOnReopen() {
        Application context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("huaweipods_settings", 0);
        DeviceConfigStore.save(prefs, ADDRESS, DeviceModel.HUAWEI_FREECLIP2);
        SpatialSettingsSaver saver = new SpatialSettingsSaver();
        saver.prefs = prefs;
        saver.prefix = "freeclip2_" + ADDRESS + "_";
        saver.soundEffectState = StateFactory.mutableStateOf(SoundEffect2.DEFAULT);
        saver.invoke(null, null, SoundEffect2.TREBLE_ENHANCE, null);

        Composer page = compose(context, (c, changed) -> {
            PodsUtils.INSTANCE.FreeClip2Settings(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        });

        assertTrue(DeviceListTest.texts(page).toString(),
                DeviceListTest.texts(page).contains("Sound effect: Treble enhance"));
    }

    // A9: the FreeArc mode selector composes its title and a label for each of its five presets.
    @Test
    public void freeArcSelectorShowsItsTitleAndEveryPreset() {
        Application context = RuntimeEnvironment.getApplication();
        Composer selector = compose(context, (c, changed) -> {
            ModeSelectorSection.ModeSelector(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        });

        java.util.List<String> texts = DeviceListTest.texts(selector);
        assertEquals(texts.toString(), 6, texts.size());
        assertEquals("Sound effect", texts.get(0));
        assertEquals("Sport enhance", texts.get(2));
    }

    // A9: a label names one sound effect code. Each option of the sound effect dialog
    // (ComposeContentLambda kind 0) is the code that the FreeArc selector shows under the same label.
    @Test
    public void soundEffectOptionsCarryTheCodesTheirLabelsNameInTheFreeArcSelector() {
        Application context = RuntimeEnvironment.getApplication();
        java.util.List<String> freeArc = DeviceListTest.texts(compose(context, (c, changed) -> {
            ModeSelectorSection.ModeSelector(ADDRESS, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        ComposeContentLambda dialog = new ComposeContentLambda(0);
        dialog.captureE = context;
        dialog.captureF = StateFactory.mutableStateOf(Boolean.FALSE);
        dialog.captureG = SoundEffect.DEFAULT;
        dialog.captureH = (kotlin.jvm.functions.Function2<Object, Object, Object>) (effect, done) -> Unit.INSTANCE;
        dialog.captureI = StateFactory.mutableStateOf(Boolean.TRUE);
        java.util.List<String> options = DeviceListTest.texts(compose(context, dialog));

        // Each option's label is followed by its checkbox.
        assertEquals(2 * SoundEffect.entries.size(), options.size());
        for (int i = 0; i < SoundEffect.entries.size(); i++) {
            // The selector's texts are its title, then one label per preset in list order.
            String label = options.get(2 * i);
            FreeArcPreset preset = (FreeArcPreset) ModeSelectorSection.modeItems.get(freeArc.indexOf(label) - 1);
            assertEquals(label, preset.id, SoundEffect.entries.get(i).code);
        }
    }
}
